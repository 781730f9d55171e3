package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Class LifeCycleInfo is a DataStructure class that holds life cycle transition
 * data and the access methods to its different attributes.
 */

@SuppressWarnings ( "unused" )

public class LifeCycleInfo
					implements Cloneable, Serializable
{
	// *********************************************************
	// Simple types Fields Indices
	// *********************************************************
	public static final int FI_ORIGIN_STATUS                = 0x0000;
	// Indices start at 0 and follow the declaration order of the fields. Each index has meaning
	// only within its own class.
	public static final int FI_TARGET_STATUS                = 0x0001;
	public static final int FI_ACTIVITY_NAME                = 0x0002;
	public static final int FI_ASSIGN_CATEGORY_IND          = 0x0003;
	public static final int FI_DISPLAY_IND                  = 0x0004;


	// *********************************************************
	// Fields names constants
	// *********************************************************
	protected static final String FN_ORIGIN_STATUS               = "OriginStatus"; //$NON-NLS-1$
	protected static final String FN_TARGET_STATUS               = "TargetStatus"; //$NON-NLS-1$
	protected static final String FN_ACTIVITY_NAME               = "ActivityName"; //$NON-NLS-1$
	protected static final String FN_ASSIGN_CATEGORY_IND         = "AssignCategoryInd"; //$NON-NLS-1$
	protected static final String FN_DISPLAY_IND                 = "DisplayInd"; //$NON-NLS-1$
	// *********************************************************
	// The Members of the class.
	// *********************************************************
	private String originStatus;
	private String targetStatus;
	private String activityName;
	private byte assignCategoryInd;
	private byte displayInd;

	// *********************************************************
	// constructors
	// *********************************************************
	public LifeCycleInfo()
	{
		// init() is empty, so the defaults below alone set every field. activityName takes its
		// default from DOMAINrmdicvalue, as the two statuses do.
		init();

		// assign default values to all members.
		originStatus = DOMAINrmdicvalue.getDefaultValue();
		targetStatus = DOMAINrmdicvalue.getDefaultValue();
		activityName = DOMAINrmdicvalue.getDefaultValue();
		assignCategoryInd = DOMAINyesnoind.getDefaultValue();
		displayInd = DOMAINyesnoind.getDefaultValue();


	}// end of Constructor

	// *********************************************************
	// overloaded Constructor
	// *********************************************************
	public LifeCycleInfo(LifeCycleInfo other)
	{
		// init(other) does nothing. Every field is a String or a byte, and Strings are immutable,
		// so copying the references gives a copy that changes to neither object can affect.
		init(other);

		// copy all attributes from <other>
		originStatus = other.originStatus;
		targetStatus = other.targetStatus;
		activityName = other.activityName;
		assignCategoryInd = other.assignCategoryInd;
		displayInd = other.displayInd;

	}

	// *********************************************************
	// init() method.
	// *********************************************************
	public void init()
	{	

	}// end init()

	// *********************************************************
	// init(other) method.
	// *********************************************************
	public void init(LifeCycleInfo other)
	{


	}// end init(other)

	// *********************************************************
	// copyData(other)
	// *********************************************************
	public void copyData(LifeCycleInfo other)
	{

		// copy all singles fields
		originStatus = other.originStatus;
		targetStatus = other.targetStatus;
		activityName = other.activityName;
		assignCategoryInd = other.assignCategoryInd;
		displayInd = other.displayInd;

	}// end copyData(other)

	// *********************************************************
	// cloneMe()
	// *********************************************************
	public LifeCycleInfo cloneMe()
	{
		return new LifeCycleInfo(this);
	}

	// *********************************************************
	// cloneToPublic()
	// *********************************************************
	public LifeCycleInfo cloneToPublic()
	{
		// This copies exactly the same five values as cloneMe(); there is no nested data here to
		// convert.
		LifeCycleInfo tmp = new LifeCycleInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	
	// *********************************************************
	// setCloneToPublic
	// *********************************************************
	protected void setCloneToPublic(LifeCycleInfo other)
	{
		// clone all fields
		originStatus = other.originStatus;
		targetStatus = other.targetStatus;
		activityName = other.activityName;
		assignCategoryInd = other.assignCategoryInd;
		displayInd = other.displayInd;

	}

	// *********************************************************
	// getters
	// *********************************************************
	public String getOriginStatus()
	{
		return originStatus;
	}


	public String getTargetStatus()
	{
		return targetStatus;
	}


	public String getActivityName()
	{
		return activityName;
	}


	public byte getAssignCategoryInd()
	{
		return assignCategoryInd;
	}


	public byte getDisplayInd()
	{
		return displayInd;
	}

	// *********************************************************
	// setters
	// *********************************************************
	public void setOriginStatus(String aOriginStatus)
	{
		 // Setters store any value without checking it. Validation happens only when checkData()
		 // is called.
		 originStatus = aOriginStatus;
	}


	public void setTargetStatus(String aTargetStatus)
	{
		 targetStatus = aTargetStatus;
	}


	public void setActivityName(String aActivityName)
	{
		 activityName = aActivityName;
	}


	public void setAssignCategoryInd(byte aAssignCategoryInd)
	{
		 assignCategoryInd = aAssignCategoryInd;
	}


	public void setDisplayInd(byte aDisplayInd)
	{
		 displayInd = aDisplayInd;
	}


	// *********************************************************
	// equals()
	// *********************************************************
	public boolean equals(Object other)
	{
		if (!(other instanceof LifeCycleInfo)) return false;

		// All five fields take part. The strings are compared through DOMAINrmdicvalue.equal and
		// the indicator bytes with ==, so field order in the comparison has no effect on the
		// result.
		return  DOMAINrmdicvalue.equal(((LifeCycleInfo)other).originStatus,originStatus)
			&&  DOMAINrmdicvalue.equal(((LifeCycleInfo)other).targetStatus,targetStatus)
			&&  DOMAINrmdicvalue.equal(((LifeCycleInfo)other).activityName,activityName)
			&& assignCategoryInd == ((LifeCycleInfo)other).assignCategoryInd
			&& displayInd == ((LifeCycleInfo)other).displayInd
			;
	}

	public int hashCode()
	{
		return java.util.Objects.hash(originStatus, targetStatus, activityName, assignCategoryInd, displayInd);
	}

	// *********************************************************
	// checkData()
	// *********************************************************
	public void checkData() throws InvalidDataException
	{
		HashSet errFields = null;

		// A value that is null or unassigned skips validation; only a value in neither state is
		// passed to checkValue. Every failing field is gathered and reported together in one
		// InvalidDataException at the end.
		if (!DOMAINrmdicvalue.isNull(originStatus)  && ! DOMAINrmdicvalue.isNotAssigned(originStatus) )
		{
			try {
				DOMAINrmdicvalue.checkValue(originStatus);
			} catch (InvalidValueException ive) {
				if (errFields == null) errFields = new HashSet();
				errFields.add("originStatus"); //$NON-NLS-1$
			}
		}
		if (!DOMAINrmdicvalue.isNull(targetStatus)  && ! DOMAINrmdicvalue.isNotAssigned(targetStatus) )
		{
			try {
				DOMAINrmdicvalue.checkValue(targetStatus);
			} catch (InvalidValueException ive) {
				if (errFields == null) errFields = new HashSet();
				errFields.add("targetStatus"); //$NON-NLS-1$
			}
		}
		if (!DOMAINrmdicvalue.isNull(activityName)  && ! DOMAINrmdicvalue.isNotAssigned(activityName) )
		{
			try {
				DOMAINrmdicvalue.checkValue(activityName);
			} catch (InvalidValueException ive) {
				if (errFields == null) errFields = new HashSet();
				errFields.add("activityName"); //$NON-NLS-1$
			}
		}
		if (!DOMAINyesnoind.isNull(assignCategoryInd)  && ! DOMAINyesnoind.isNotAssigned(assignCategoryInd) )
		{
			try {
				DOMAINyesnoind.checkValue(assignCategoryInd);
			} catch (InvalidValueException ive) {
				if (errFields == null) errFields = new HashSet();
				errFields.add("assignCategoryInd"); //$NON-NLS-1$
			}
		}
		if (!DOMAINyesnoind.isNull(displayInd)  && ! DOMAINyesnoind.isNotAssigned(displayInd) )
		{
			try {
				DOMAINyesnoind.checkValue(displayInd);
			} catch (InvalidValueException ive) {
				if (errFields == null) errFields = new HashSet();
				errFields.add("displayInd"); //$NON-NLS-1$
			}
		}
		if (errFields != null) throw new InvalidDataException (errFields);
	}

	// *********************************************************
	// toString()
	// *********************************************************
	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append("[originStatus=" + DOMAINrmdicvalue.toString(originStatus) + "]" + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		stringBuffer.append("[targetStatus=" + DOMAINrmdicvalue.toString(targetStatus) + "]" + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		stringBuffer.append("[activityName=" + DOMAINrmdicvalue.toString(activityName) + "]" + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		stringBuffer.append("[assignCategoryInd=" + DOMAINyesnoind.toString(assignCategoryInd) + "]" + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// The last entry has no trailing newline, unlike the lines before it.
		stringBuffer.append("[displayInd=" + DOMAINyesnoind.toString(displayInd) + "]"); //$NON-NLS-1$ //$NON-NLS-2$


		return stringBuffer.toString();
	}

	// *********************************************************
	// LifeCycleInfo's extension class extends methods
	// *********************************************************
	
	
	public void setUnAssignedAll()
	{
		// Each field goes through its own per-field UnAssigned setter, so an override of one of
		// those setters also takes effect here.
		setOriginStatusUnAssigned();
		setTargetStatusUnAssigned();
		setActivityNameUnAssigned();
		setAssignCategoryIndUnAssigned();
		setDisplayIndUnAssigned();
	}

	public void setOriginStatusUnAssigned()
	{
		setOriginStatus(DOMAINrmdicvalue.UNASSIGNED);
	}

	public void setTargetStatusUnAssigned()
	{
		setTargetStatus(DOMAINrmdicvalue.UNASSIGNED);
	}

	public void setActivityNameUnAssigned()
	{
		setActivityName(DOMAINrmdicvalue.UNASSIGNED);
	}

	public void setAssignCategoryIndUnAssigned()
	{
		// This is the same value setDisplayIndUnAssigned() writes. completeNotAssignedData() and
		// setNullAll() write 64 instead for the NULL state, so the two values must stay distinct.
		setAssignCategoryInd(DOMAINyesnoind.UNASSIGNED);
	}

	public void setDisplayIndUnAssigned()
	{
		setDisplayInd(DOMAINyesnoind.UNASSIGNED);
	}



	/**
	 * <br> could be also called 'getter' method
	 * <br> return true if current object data is all in unAssigned state.
	 * <br> otherwise, return false.
	 * <br> Note: NULL state is considered as assigned state and false is set to Atleast one of
          the member is not in UnAssigned state
	 *
	 * @return boolean - true if all data is unAssigned.
	 *                   false otherwise ( there is at least one field is not in unAssigned state ).
	 * @exception - none.
	 */
	public boolean isNotAssignedAll()
	{
		// The check stops at the first field that is not unassigned. The order of these checks
		// does not change the result.
		if(!DOMAINrmdicvalue.isNotAssigned(getOriginStatus())) return false;
		if(!DOMAINrmdicvalue.isNotAssigned(getTargetStatus())) return false;
		if(!DOMAINrmdicvalue.isNotAssigned(getActivityName())) return false;
		if(!DOMAINyesnoind.isNotAssigned(getAssignCategoryInd())) return false;
		if(!DOMAINyesnoind.isNotAssigned(getDisplayInd())) return false;
		return true;
	}

	/**
	 * complete currentObject data which was not assigned, with given currentData .
	 * all non assigned data in currentObject will get its value from given currentData.
	 *
	 * @param currentData  - may be null, in which case nothing is changed.
	 *
	 * @return void.
	 *
	 * @exception none
	 */
	public void completeNotAssignedData( LifeCycleInfo currentData )
	{
		// Only fields that are unassigned here get filled. They take currentData's value as it is,
		// even when that value is itself unassigned or NULL, so calling this once can still leave
		// fields unassigned.
		if ( null == currentData ) return;
		if(DOMAINrmdicvalue.isNotAssigned(getOriginStatus()))
							setOriginStatus(currentData.getOriginStatus());
		if(DOMAINrmdicvalue.isNotAssigned(getTargetStatus()))
							setTargetStatus(currentData.getTargetStatus());
		if(DOMAINrmdicvalue.isNotAssigned(getActivityName()))
							setActivityName(currentData.getActivityName());
		if(DOMAINyesnoind.isNotAssigned(getAssignCategoryInd()))
							setAssignCategoryInd(currentData.getAssignCategoryInd());
		if(DOMAINyesnoind.isNotAssigned(getDisplayInd()))
							setDisplayInd(currentData.getDisplayInd());
	}
	/**
	 * complete currentObject data which was not assigned, with null value.
	 * all non assigned data in currentObject will get its value from null.
	 *
	 * @return void.
	 *
	 * @exception none
	 */
	public void completeNotAssignedData( )
	{
		// Unassigned fields get the NULL state of their domain: DOMAINrmdicvalue.NULL for the
		// strings and 64 for the indicator bytes, the same values setNullAll() writes. Fields that
		// are already assigned are left untouched.
		if(DOMAINrmdicvalue.isNotAssigned(getOriginStatus()))
							setOriginStatus(DOMAINrmdicvalue.NULL);
		if(DOMAINrmdicvalue.isNotAssigned(getTargetStatus()))
							setTargetStatus(DOMAINrmdicvalue.NULL);
		if(DOMAINrmdicvalue.isNotAssigned(getActivityName()))
							setActivityName(DOMAINrmdicvalue.NULL);
		if(DOMAINyesnoind.isNotAssigned(getAssignCategoryInd()))
							setAssignCategoryInd(DOMAINyesnoind.NULL);
		if(DOMAINyesnoind.isNotAssigned(getDisplayInd()))
							setDisplayInd(DOMAINyesnoind.NULL);
	}
	/**
	 * return true if originStatus is in UnAssigned state.
	 * false otherwise.
	 * NOTE: null is considered as '''valid Assigned''' state.
	 *
	 * @return boolean - true if originStatus is in UnAssigned state.
	 *                   false otherwise.
	 */
	public boolean isOriginStatusUnAssigned()
	{
		if(!DOMAINrmdicvalue.isNotAssigned(getOriginStatus())) return false;
		return true;
	}

	/**
	 * return true if targetStatus is in UnAssigned state.
	 * false otherwise.
	 * NOTE: null is considered as '''valid Assigned''' state.
	 *
	 * @return boolean - true if  targetStatus is in UnAssigned state.
	 *                   false otherwise.
	 */
	public boolean isTargetStatusUnAssigned()
	{
		if(!DOMAINrmdicvalue.isNotAssigned(getTargetStatus())) return false;
		return true;
	}

	/**
	 * return true if activityName is in UnAssigned state.
	 * false otherwise.
	 * NOTE: null is considered as '''valid Assigned''' state.
	 *
	 * @return boolean - true if  activityName is in UnAssigned state.
	 *                   false otherwise.
	 */
	public boolean isActivityNameUnAssigned()
	{
		if(!DOMAINrmdicvalue.isNotAssigned(getActivityName())) return false;
		return true;
	}

	/**
	 * return true if assignCategoryInd is in UnAssigned state.
	 * false otherwise.
	 * NOTE: null is considered as '''valid Assigned''' state.
	 *
	 * @return boolean - true if  assignCategoryInd is in UnAssigned state.
	 *                   false otherwise.
	 */
	public boolean isAssignCategoryIndUnAssigned()
	{
		if(!DOMAINyesnoind.isNotAssigned(getAssignCategoryInd())) return false;
		return true;
	}

	/**
	 * return true if displayInd is in UnAssigned state.
	 * false otherwise.
	 * NOTE: null is considered as '''valid Assigned''' state.
	 *
	 * @return boolean - true if  displayInd is in UnAssigned state.
	 *                   false otherwise.
	 */
	public boolean isDisplayIndUnAssigned()
	{
		if(!DOMAINyesnoind.isNotAssigned(getDisplayInd())) return false;
		return true;
	}


	/**
	 * return true if originStatus is in NULL state.
	 * false otherwise.
	 *
	 * @return boolean - true if originStatus is in NULL state.
	 *                   false otherwise.
	 */
	public boolean isOriginStatusNull()
	{
		if(DOMAINrmdicvalue.isNull(getOriginStatus())) return true;
		return false;
	}

	/**
	 * return true if targetStatus is in NULL state.
	 * false otherwise.
	 *
	 * @return boolean - true if  targetStatus is in NULL state.
	 *                   false otherwise.
	 */
	public boolean isTargetStatusNull()
	{
		if(DOMAINrmdicvalue.isNull(getTargetStatus())) return true;
		return false;
	}

	/**
	 * return true if activityName is in NULL state.
	 * false otherwise.
	 *
	 * @return boolean - true if  activityName is in NULL state.
	 *                   false otherwise.
	 */
	public boolean isActivityNameNull()
	{
		if(DOMAINrmdicvalue.isNull(getActivityName())) return true;
		return false;
	}

	/**
	 * return true if assignCategoryInd is in NULL state.
	 * false otherwise.
	 *
	 * @return boolean - true if  assignCategoryInd is in NULL state.
	 *                   false otherwise.
	 */
	public boolean isAssignCategoryIndNull()
	{
		if(DOMAINyesnoind.isNull(getAssignCategoryInd())) return true;
		return false;
	}

	/**
	 * return true if displayInd is in NULL state.
	 * false otherwise.
	 *
	 * @return boolean - true if  displayInd is in NULL state.
	 *                   false otherwise.
	 */
	public boolean isDisplayIndNull()
	{
		if(DOMAINyesnoind.isNull(getDisplayInd())) return true;
		return false;
	}


	public void setNullAll()
	{
		// This gives every field the same NULL value that completeNotAssignedData() gives an
		// unassigned field.
		setOriginStatus(DOMAINrmdicvalue.NULL);
		setTargetStatus(DOMAINrmdicvalue.NULL);
		setActivityName(DOMAINrmdicvalue.NULL);
		setAssignCategoryInd(DOMAINyesnoind.NULL);
		setDisplayInd(DOMAINyesnoind.NULL);
	}

}// end LifeCycleInfo
