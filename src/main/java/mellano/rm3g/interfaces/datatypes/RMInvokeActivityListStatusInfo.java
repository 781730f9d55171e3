package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Data type for ResourceInvocationList(ResourceActivity) Status Information
 * @class RMInvokeActivityListStatusInfo
 * @generated file by generator
 */
public class RMInvokeActivityListStatusInfo implements Cloneable, Serializable  {


	// constants for field indexes
	public static final int FI_UNIFIED_RESOURCE_STATUS = 0;
	public static final int FI_TOTAL_REQUIRED = 1;
	public static final int FI_TOTAL_PROCESSED_SUCCESSFULLY = 2;
	// constants for field names
	protected static final String FN_UNIFIED_RESOURCE_STATUS = "UnifiedResourceStatus";
	protected static final String FN_TOTAL_REQUIRED = "TotalRequired";
	protected static final String FN_TOTAL_PROCESSED_SUCCESSFULLY = "TotalProcessedSuccessfully";


	// fields for the class

	// required status of all the resources
	private RMInvokeActivityStatusInfo[] unifiedResourceStatus;
	// The total number of resources to be processed
	private int totalRequired;
	// The number of processed resources without errors
	private int totalProcessedSuccessfully;


	/**
	 * RMInvokeActivityListStatusInfo constructor
	 * @method RMInvokeActivityListStatusInfo
	 * @generated
	 */
	public RMInvokeActivityListStatusInfo () {
		init ();
		totalRequired = DOMAINentseqno.getDefaultValue ();
		totalProcessedSuccessfully = DOMAINentseqno.getDefaultValue ();
	}


	/**
	 * RMInvokeActivityListStatusInfo copy constructor
	 * @method RMInvokeActivityListStatusInfo
	 * @param other original RMInvokeActivityListStatusInfo object to clone
	 * @generated
	 */
	public RMInvokeActivityListStatusInfo (RMInvokeActivityListStatusInfo other) {
		init (other);
		totalRequired = other.totalRequired;
		totalProcessedSuccessfully = other.totalProcessedSuccessfully;
	}


	/**
	  * Initialize constructor when no other object is given as source.
	  * @generated
	  */
	public void init () {

		unifiedResourceStatus = new RMInvokeActivityStatusInfo[0];
	}


	/**
	  * Initialize constructor when <code>RMInvokeActivityListStatusInfo</code> object is given as source.
	  *
	  * @param other original <code>RMInvokeActivityListStatusInfo</code> object to clone
	  * @generated
	  */
	public void init (RMInvokeActivityListStatusInfo other) {

		if (other.unifiedResourceStatus == null) {
			unifiedResourceStatus = null;
		} else {
			unifiedResourceStatus = other.unifiedResourceStatus.clone ();
			for (int i = 0; i < other.unifiedResourceStatus.length; i++) {
				unifiedResourceStatus[i] = (other.unifiedResourceStatus[i] == null ? null : other.unifiedResourceStatus[i].cloneMe ());
			}
		}
	}


	/**
	  * Change the data in the lean client object to be the same as the other object.
	  *
	  * @param other original <code>RMInvokeActivityListStatusInfo</code> object to copy
	  * @generated
	  */
	public void copyData (RMInvokeActivityListStatusInfo other) {

		if (other.unifiedResourceStatus == null) {
			unifiedResourceStatus = null;
		} else {
			if (unifiedResourceStatus == null) {
				unifiedResourceStatus = other.unifiedResourceStatus.clone ();
			} else if (unifiedResourceStatus.length != other.unifiedResourceStatus.length) {
				unifiedResourceStatus = other.unifiedResourceStatus.clone ();
			}
			for (int i = 0; i < other.unifiedResourceStatus.length; i++) {
				unifiedResourceStatus[i] = (other.unifiedResourceStatus[i] == null ? null : other.unifiedResourceStatus[i].cloneMe ());
			}
		}

		totalRequired = other.totalRequired;
		totalProcessedSuccessfully = other.totalProcessedSuccessfully;
	}


	/**
	  * Clones this DataType using the fields from the DataType.
	  * @return new <code>RMInvokeActivityListStatusInfo</code> object copied this object
	  * @generated
	  */
	public RMInvokeActivityListStatusInfo cloneMe () {
		return new RMInvokeActivityListStatusInfo (this);
	}


	/**
	  * Clones the Public part of this DataType (not only the interface).
	  * @return new <code>RMInvokeActivityListStatusInfo</code> object copied from this object
	  * @generated
	  */
	public RMInvokeActivityListStatusInfo cloneToPublic () {

		RMInvokeActivityListStatusInfo tmp = new RMInvokeActivityListStatusInfo ();
		tmp.setCloneToPublic (this);

		return tmp;
	}


	/**
	  * Copy data from a PO object (set the fields in this object with the values of the PO object).
	  *
	  * @param other original <code>RMInvokeActivityListStatusInfo</code> object to extract values from
	  * @generated
	  */
	protected void setCloneToPublic (RMInvokeActivityListStatusInfo other) {

		RMInvokeActivityStatusInfo[] tmp1 = other.getUnifiedResourceStatus ();
		if (tmp1 == null) {
			unifiedResourceStatus = null;
		} else {
			unifiedResourceStatus = new RMInvokeActivityStatusInfo[tmp1.length];
			for (int i = 0; i < unifiedResourceStatus.length; i++) {
				unifiedResourceStatus[i] = (tmp1[i] == null ? null : tmp1[i].cloneToPublic ());
			}
		}

		totalRequired = other.totalRequired;
		totalProcessedSuccessfully = other.totalProcessedSuccessfully;
	}


	/**
	  * Returns the value of Unified Resource Status
	  * @return RMInvokeActivityStatusInfo[] value of Unified Resource Status
	  * @generated
	  */
	public RMInvokeActivityStatusInfo[] getUnifiedResourceStatus () {
		return this.unifiedResourceStatus;
	}


	/**
	  * Returns the value of Total Required
	  * @return int value of Total Required
	  * @generated
	  */
	public int getTotalRequired () {
		return totalRequired;
	}


	/**
	  * Returns the value of Total Processed Successfully
	  * @return int value of Total Processed Successfully
	  * @generated
	  */
	public int getTotalProcessedSuccessfully () {
		return totalProcessedSuccessfully;
	}


	/**
	  * Overwrite the <code>RMInvokeActivityStatusInfo[]</code> object associated with the Unified Resource Status
	  * @param aUnifiedResourceStatus RMInvokeActivityStatusInfo[] new Unified Resource Status value
	  * @generated
	  */
	public void setUnifiedResourceStatus (RMInvokeActivityStatusInfo[] aUnifiedResourceStatus) {
		unifiedResourceStatus = aUnifiedResourceStatus;
	}


	/**
	  * Overwrite the <code>int</code> object associated with the Total Required
	  * @param aTotalRequired int new Total Required value
	  * @generated
	  */
	public void setTotalRequired (int aTotalRequired) {
		totalRequired = aTotalRequired;
	}


	/**
	  * Overwrite the <code>int</code> object associated with the Total Processed Successfully
	  * @param aTotalProcessedSuccessfully int new Total Processed Successfully value
	  * @generated
	  */
	public void setTotalProcessedSuccessfully (int aTotalProcessedSuccessfully) {
		totalProcessedSuccessfully = aTotalProcessedSuccessfully;
	}


	/**
	 * Compare two <code>RMInvokeActivityListStatusInfo</code> objects for equality
	 * @param other value to we comparing to "this"
	 * @return <code>true</code> if other has the same values as this <code>false</code> otherwise
	 * @generated
	 */
	public boolean equals (Object other) {

		if (!(other instanceof RMInvokeActivityListStatusInfo)) {
			return false;
		}

		return ( true
				&& Arrays.equals (unifiedResourceStatus, ((RMInvokeActivityListStatusInfo)other).unifiedResourceStatus)
				&& totalRequired == ((RMInvokeActivityListStatusInfo)other).totalRequired
				&& totalProcessedSuccessfully == ((RMInvokeActivityListStatusInfo)other).totalProcessedSuccessfully
		);
	}

	// Built from the fields that equals compares, so equal objects hash alike.
	public int hashCode () {
		return java.util.Objects.hash (Arrays.hashCode (unifiedResourceStatus), totalRequired, totalProcessedSuccessfully);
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
		if (unifiedResourceStatus != null && !isUnifiedResourceStatusUnAssigned()) {
			try {
				for (int i = 0; i < unifiedResourceStatus.length; i++) {
					if (unifiedResourceStatus[i] != null && !unifiedResourceStatus[i].isNotAssignedAll()) {
						unifiedResourceStatus[i].checkData();
					}
				}
			} catch (InvalidDataException ide) {
				if (errFields == null) {
					errFields = new HashSet ();
				}
				errFields.add ("unifiedResourceStatus");
			}
		}
		// check the value
		if (!DOMAINentseqno.isNull (totalRequired) && !DOMAINentseqno.isNotAssigned (totalRequired)) {
			try {
				DOMAINentseqno.checkValue (totalRequired);
			} catch (InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet ();
				}
				errFields.add ("totalRequired");
			}
		}
		// check the value
		if (!DOMAINentseqno.isNull (totalProcessedSuccessfully) && !DOMAINentseqno.isNotAssigned (totalProcessedSuccessfully)) {
			try {
				DOMAINentseqno.checkValue (totalProcessedSuccessfully);
			} catch (InvalidValueException ive) {
				if (errFields == null) {
					errFields = new HashSet ();
				}
				errFields.add ("totalProcessedSuccessfully");
			}
		}

		// handle invalid fields
		if (errFields != null) {
			throw new InvalidDataException (errFields);
		}
	}


	/**
	  * Print the RMInvokeActivityListStatusInfo object to a string.
	  * @generated
	  */
	public String toString () {

		StringBuffer stringBuffer = new StringBuffer ();

		stringBuffer.append (new StringBuffer ()
			.append ("[")
			.append ("unifiedResourceStatus")
			.append ("=")
			.append (unifiedResourceStatus == null ? "null" : String.valueOf (unifiedResourceStatus.length))
			.append (" items]")
			.append ("\n")
			.toString ());

		stringBuffer.append (new StringBuffer ()
			.append ("[")
			.append ("totalRequired")
			.append ("=")
			.append (DOMAINentseqno.toString (totalRequired))
			.append ("]")
			.append ("\n")
			.toString ());

		stringBuffer.append (new StringBuffer ()
			.append ("[")
			.append ("totalProcessedSuccessfully")
			.append ("=")
			.append (DOMAINentseqno.toString (totalProcessedSuccessfully))
			.append ("]")
			.toString ());

		return stringBuffer.toString ();
	}



	/* ------ Utilities -------- */


	/**
	  * Utility method that sets this <code>RMInvokeActivityListStatusInfo</code> to unassigned for all its fields.
	  * @generated
	  */
	public void setUnAssignedAll() {
		setUnifiedResourceStatusUnAssigned();
		setTotalRequiredUnAssigned();
		setTotalProcessedSuccessfullyUnAssigned();
	}


	/**
	  * Utility method that sets the Unified Resource Status to unassigned.
	  * @generated
	  */
	public void setUnifiedResourceStatusUnAssigned() {

		RMInvokeActivityStatusInfo[] temp = new RMInvokeActivityStatusInfo[1];
		temp[0] = new RMInvokeActivityStatusInfo();
		temp[0].setUnAssignedAll();
		setUnifiedResourceStatus(temp);
	}


	/**
	  * Utility method that sets the Total Required to unassigned.
	  * @generated
	  */
	public void setTotalRequiredUnAssigned() {
		setTotalRequired(Integer.MAX_VALUE);
	}


	/**
	  * Utility method that sets the Total Processed Successfully to unassigned.
	  * @generated
	  */
	public void setTotalProcessedSuccessfullyUnAssigned() {
		setTotalProcessedSuccessfully(Integer.MAX_VALUE);
	}


	/**
	 * Check if the fields of this <code>RMInvokeActivityListStatusInfo</code> are unassigned.
	 * @return true if all fields are unassigned, false otherwise
	 * @generated
	 */
	public boolean isNotAssignedAll() {
		 
		if (getUnifiedResourceStatus() == null || getUnifiedResourceStatus().length == 0) {
			return false;
		}  else if(!(getUnifiedResourceStatus()[0] != null && getUnifiedResourceStatus()[0].isNotAssignedAll())) {
			return false;
		}
		 
		if(!DOMAINentseqno.isNotAssigned(getTotalRequired())) {
			return false;
		}
		 
		if(!DOMAINentseqno.isNotAssigned(getTotalProcessedSuccessfully())) {
			return false;
		}
		return true;
	}


	/**
	 * Complete all the unassigned data in this <code>RMInvokeActivityListStatusInfo</code> from
	 * <code>currentData</code>
	 * @param currentData <code>RMInvokeActivityListStatusInfo</code> from which to copy the data
	 * @generated
	 */
	public void completeNotAssignedData(RMInvokeActivityListStatusInfo currentData) {
		if (currentData == null) {
			return;
		}

		if (getUnifiedResourceStatus() == null) {
			// do nothing
		} else if (getUnifiedResourceStatus().length > 0) {
			if (getUnifiedResourceStatus()[0] != null && getUnifiedResourceStatus()[0].isNotAssignedAll()) {
				setUnifiedResourceStatus(currentData.getUnifiedResourceStatus());
			} else if (currentData.getUnifiedResourceStatus() != null) {
				RMInvokeActivityStatusInfo[] temp = getUnifiedResourceStatus();
				int arraySize = (currentData.getUnifiedResourceStatus().length < temp.length?currentData.getUnifiedResourceStatus().length:temp.length);
				for (int i = 0; i < arraySize; i++) {
					if (temp[i] != null) {
						if (temp[i].isNotAssignedAll()) {
							temp[i] = currentData.getUnifiedResourceStatus()[i];
						} else {
							temp[i].completeNotAssignedData(currentData.getUnifiedResourceStatus()[i]);
						}
					}
				}
				setUnifiedResourceStatus(temp);
			}
		}

		if(DOMAINentseqno.isNotAssigned(getTotalRequired())) {
			setTotalRequired(currentData.getTotalRequired());
		}

		if(DOMAINentseqno.isNotAssigned(getTotalProcessedSuccessfully())) {
			setTotalProcessedSuccessfully(currentData.getTotalProcessedSuccessfully());
		}
	}


	/**
	 * Complete all the unassigned data in this <code>RMInvokeActivityListStatusInfo</code> To null values
	 * @generated
	 */
	public void completeNotAssignedData() {

		if (getUnifiedResourceStatus() == null) {
			// do nothing
		} else if (getUnifiedResourceStatus().length > 0) {
			if (getUnifiedResourceStatus()[0] != null && getUnifiedResourceStatus()[0].isNotAssignedAll()) {
				setUnifiedResourceStatus(null);
			} else {
				RMInvokeActivityStatusInfo[] temp = getUnifiedResourceStatus();
				for (int i = 0; i < temp.length; i++) {
					if (temp[i] != null) {
						if (temp[i].isNotAssignedAll()) {
							temp[i] = null;
						} else {
							temp[i].completeNotAssignedData();
						}
					}
				}
				setUnifiedResourceStatus(temp);
			}
		}

		if(DOMAINentseqno.isNotAssigned(getTotalRequired())) {
			setTotalRequired(DOMAINentseqno.NULL);
		}

		if(DOMAINentseqno.isNotAssigned(getTotalProcessedSuccessfully())) {
			setTotalProcessedSuccessfully(DOMAINentseqno.NULL);
		}
	}


	/**
	 * Check if the Unified Resource Status is unassigned
	 * @return true if the Unified Resource Status is unassigned, false otherwise
	 * @generated
	 */
	public boolean isUnifiedResourceStatusUnAssigned() {
		if (getUnifiedResourceStatus() == null || getUnifiedResourceStatus().length == 0) {
			return false;
		} else if (getUnifiedResourceStatus()[0] != null && getUnifiedResourceStatus()[0].isNotAssignedAll()) {
			return true;
		}

		return false;
	}


	/**
	 * Check if the Total Required is unassigned
	 * @return true if the Total Required is unassigned, false otherwise
	 * @generated
	 */
	public boolean isTotalRequiredUnAssigned() {
		if(!DOMAINentseqno.isNotAssigned(getTotalRequired())) {
			return false;
		}

		return true;
	}


	/**
	 * Check if the Total Processed Successfully is unassigned
	 * @return true if the Total Processed Successfully is unassigned, false otherwise
	 * @generated
	 */
	public boolean isTotalProcessedSuccessfullyUnAssigned() {
		if(!DOMAINentseqno.isNotAssigned(getTotalProcessedSuccessfully())) {
			return false;
		}

		return true;
	}


	/**
	 * Check if the Unified Resource Status is null
	 * @return true if the Unified Resource Status is null, false otherwise
	 * @generated
	 */
	public boolean isUnifiedResourceStatusNull() {
		if (getUnifiedResourceStatus() == null) {
			return true;
		}

		return false;
	}


	/**
	 * Check if the Total Required is null
	 * @return true if the Total Required is null, false otherwise
	 * @generated
	 */
	public boolean isTotalRequiredNull() {
		if (DOMAINentseqno.isNull(getTotalRequired())) {
			return true;
		}

		return false;
	}


	/**
	 * Check if the Total Processed Successfully is null
	 * @return true if the Total Processed Successfully is null, false otherwise
	 * @generated
	 */
	public boolean isTotalProcessedSuccessfullyNull() {
		if (DOMAINentseqno.isNull(getTotalProcessedSuccessfully())) {
			return true;
		}

		return false;
	}


	/**
	  * Utility method that sets this <code>RMInvokeActivityListStatusInfo</code> to null for all its fields.
	  * @generated
	  */
	public void setNullAll() {
		setUnifiedResourceStatus(null);
		setTotalRequired(DOMAINentseqno.NULL);
		setTotalProcessedSuccessfully(DOMAINentseqno.NULL);
	}

}
