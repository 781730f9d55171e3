/*
 * Holds one life cycle activity: its name, original and target status, a display indicator and two
 * arrays of nested parameter and attribute records, on top of the state kept by BasicData. The
 * copy constructor, copyData, cloneMe and cloneToPublic each rebuild the arrays element by
 * element, so a copy never shares a nested record with its source. The array getters also hand out
 * fresh copies, so callers cannot change the stored arrays through them. checkData validates the
 * simple fields through their domain classes and the nested records through their own checkData,
 * and reports every failing field name in a single InvalidDataException.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmdicvalue;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Class LifeCycleActivitiesData is a DataStructure class that holds the data of a
 * life cycle activity and the access methods to its different attributes.
 */

@SuppressWarnings ( "unused" )

public class LifeCycleActivitiesData
					extends BasicData
					implements Cloneable, Serializable
{
	// *********************************************************
	// Simple types Fields Indices
	// *********************************************************
	public static final int FI_ACTIVITY_NAME                = 0x03e8;
	// Indices are consecutive from 0x03e8, which is 1000, so FI_ORIG_STATUS is 1001,
	// FI_TARGET_STATUS 1002 and FI_DISPLAY_IND 1003.
	public static final int FI_ORIG_STATUS                  = 0x03e9;
	public static final int FI_TARGET_STATUS                = 0x03ea;
	public static final int FI_DISPLAY_IND                  = 0x03eb;

	// *********************************************************
	// Complex types Fields Indices
	// *********************************************************
	public static final int FI_ACTIVITY_PARAMS              = 0x03ec;
	// The complex indices continue the same run: FI_ACTIVITY_PARAMS is 1004 and FI_RSC_ATTR is
	// 1005.
	public static final int FI_RSC_ATTR                     = 0x03ed;


	// *********************************************************
	// Fields names constants
	// *********************************************************
	protected static final String FN_ACTIVITY_NAME               = "ActivityName"; //$NON-NLS-1$
	protected static final String FN_ORIG_STATUS                 = "OrigStatus"; //$NON-NLS-1$
	protected static final String FN_TARGET_STATUS               = "TargetStatus"; //$NON-NLS-1$
	protected static final String FN_DISPLAY_IND                 = "DisplayInd"; //$NON-NLS-1$
	protected static final String FN_ACTIVITY_PARAMS             = "ActivityParams"; //$NON-NLS-1$
	protected static final String FN_RSC_ATTR                    = "RscAttr"; //$NON-NLS-1$
	// *********************************************************
	// The Members of the class.
	// *********************************************************
	protected String activityName;
	protected String origStatus;
	protected String targetStatus;
	protected byte displayInd;
	// Either array may be null, and every copy path keeps null apart from an empty array, so the
	// two are different states.
	protected ActvParamsData activityParams[]; 
	protected AttributesData rscAttr[]; 

	// *********************************************************
	// constructors
	// *********************************************************
	public LifeCycleActivitiesData()
	{
		// This constructor sets only the simple fields; it does not assign the two array fields
		// itself.
		super();

		// assign default values to all simple members.
		activityName = DOMAINrmcatval.getDefaultValue();
		origStatus = DOMAINrmdicvalue.getDefaultValue();
		targetStatus = DOMAINrmdicvalue.getDefaultValue();
		displayInd = DOMAINyesnoind.getDefaultValue();


	}// end of Constructor

	// *********************************************************
	// overloaded Constructor
	// *********************************************************
	public LifeCycleActivitiesData(LifeCycleActivitiesData other)
	{
		super(other);	
		// super(other) runs before init(other), which deep-copies the arrays; the simple fields
		// are then copied by reference, which suits immutable Strings and a primitive byte.
		init(other);

		// copy all attributes from <other>
		activityName = other.activityName;
		origStatus = other.origStatus;
		targetStatus = other.targetStatus;
		displayInd = other.displayInd;

	}

	// *********************************************************
	// init() method.
	// *********************************************************
	public void init()
	{	
		super.init();

		// initialize complex types
		activityParams = new ActvParamsData[0];
		rscAttr = new AttributesData[0];

	}// end init()

	// *********************************************************
	// init(other) method.
	// *********************************************************
	public void init(LifeCycleActivitiesData other)
	{
	// init complex types fields
		// clone all ActvParamsData elements.
		if ( other.activityParams == null )
		{
			activityParams = null;
		}
		else
		{
			// clone() gives an array of the same length whose slots still point at the source's
			// records; the loop then replaces each slot with that record's cloneMe, while null
			// slots stay null.
			activityParams = other.activityParams.clone();
			for( int i = 0; i < other.activityParams.length; i++ )
				activityParams[i] = other.activityParams[i] == null ? null : ( ActvParamsData )other.activityParams[i].cloneMe();
		}

		// clone all AttributesData elements.
		if ( other.rscAttr == null )
		{
			rscAttr = null;
		}
		else
		{
			rscAttr = other.rscAttr.clone();
			for( int i = 0; i < other.rscAttr.length; i++ )
				rscAttr[i] = other.rscAttr[i] == null ? null : ( AttributesData )other.rscAttr[i].cloneMe();
		}


	}// end init(other)

	// *********************************************************
	// copyData(other)
	// *********************************************************
	public void copyData(LifeCycleActivitiesData other)
	{
		// Unlike the copy constructor, this overwrites an existing object, so BasicData state is
		// copied first and the arrays are then rebuilt over whatever this object held.
		super.copyData(other);

		// copy all singles fields
		activityName = other.activityName;
		origStatus = other.origStatus;
		targetStatus = other.targetStatus;
		displayInd = other.displayInd;

		// clone all ActvParamsData elements.


		// large fields - ActvParamsData
		if(other.activityParams == null ) 		
		{ 			
			activityParams = null;		
		}		
		else		
		{ 			
			// The current array object is kept only when it exists and already has the other's
			// length. For example, copying from 3 items into 3 items reuses the array, while
			// copying from 5 items into 3 allocates a new one. In both cases every slot is
			// replaced with a fresh clone.
			if(activityParams == null )				
			{					
				activityParams = other.activityParams.clone();		
			}			
			else			
			{				
				if(activityParams.length != other.activityParams.length)					
				{						
					activityParams = other.activityParams.clone();				
				}				
			}			
			for( int i = 0; i < other.activityParams.length; i++ )				
			{				
				activityParams[i] = other.activityParams[i] == null ? null : ( ActvParamsData )other.activityParams[i].cloneMe();		
			}		
		}	

		// clone all AttributesData elements.


		// large fields - AttributesData
		if(other.rscAttr == null ) 		
		{ 			
			rscAttr = null;		
		}		
		else		
		{ 			
			// Same reuse rule as for activityParams: a new array is made only when this one is
			// null or its length differs from the other's.
			if(rscAttr == null )				
			{					
				rscAttr = other.rscAttr.clone();		
			}			
			else			
			{				
				if(rscAttr.length != other.rscAttr.length)					
				{						
					rscAttr = other.rscAttr.clone();				
				}				
			}			
			for( int i = 0; i < other.rscAttr.length; i++ )				
			{				
				rscAttr[i] = other.rscAttr[i] == null ? null : ( AttributesData )other.rscAttr[i].cloneMe();		
			}		
		}			

	}// end copyData(other)

	// *********************************************************
	// cloneMe()
	// *********************************************************
	public BasicData cloneMe()
	{
		// Returns a deep copy built by the copy constructor, typed as BasicData so callers must
		// cast.
		return new LifeCycleActivitiesData(this);
	}

	// *********************************************************
	// cloneToPublic()
	// *********************************************************
	public BasicData cloneToPublic()
	{
		// Starts from the default constructor and then fills the copy through setCloneToPublic,
		// which copies nested records with cloneToPublic instead of cloneMe.
		LifeCycleActivitiesData tmp = new LifeCycleActivitiesData();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	
	// *********************************************************
	// setCloneToPublic
	// *********************************************************
	protected void setCloneToPublic(LifeCycleActivitiesData other)
	{
		// clone all fields
		activityName = other.activityName;
		origStatus = other.origStatus;
		targetStatus = other.targetStatus;
		displayInd = other.displayInd;

		// clone all ActvParamsData elements.
		ActvParamsData[] otherActivityParams = other.getActivityParams();
		if ( otherActivityParams == null )
		{
			activityParams = null;
		}
		else
		{
			activityParams = new ActvParamsData[otherActivityParams.length];
			for( int i = 0; i < activityParams.length; i++ )
				activityParams[i] = otherActivityParams[i] == null ? null : ( ActvParamsData )otherActivityParams[i].cloneToPublic();
		}

		// clone all AttributesData elements.
		AttributesData[] otherRscAttr = other.getRscAttr();
		if ( otherRscAttr == null )
		{
			rscAttr = null;
		}
		else
		{
			rscAttr = new AttributesData[otherRscAttr.length];
			for( int i = 0; i < rscAttr.length; i++ )
				rscAttr[i] = otherRscAttr[i] == null ? null : ( AttributesData )otherRscAttr[i].cloneToPublic();
		}

		// BasicData's part is copied only after this class's fields, so an override of
		// setCloneToPublic in BasicData sees these fields already set.
		super.setCloneToPublic(other);
	}

	// *********************************************************
	// getters
	// *********************************************************
	public String getActivityName()
	{
		return activityName;
	}


	public String getOrigStatus()
	{
		return origStatus;
	}


	public String getTargetStatus()
	{
		return targetStatus;
	}


	public byte getDisplayInd()
	{
		return displayInd;
	}


	// duplicate elements
	public ActvParamsData[] getActivityParams()
	{
		// A null array is returned as null. Otherwise the result is a new array with each element
		// cloned, so editing the returned array or its records does not reach this object.
		if ( activityParams == null )
			return null;

		ActvParamsData res[] = activityParams.clone();
		for ( int i = 0; i < activityParams.length; i++ )
		{
			res[i] = activityParams[i] == null ? null : (ActvParamsData) activityParams[i].cloneMe();
		}
		return res;
	}

	// duplicate elements
	public AttributesData[] getRscAttr()
	{
		if ( rscAttr == null )
			return null;

		AttributesData res[] = rscAttr.clone();
		for ( int i = 0; i < rscAttr.length; i++ )
		{
			res[i] = rscAttr[i] == null ? null : (AttributesData) rscAttr[i].cloneMe();
		}
		return res;
	}

	// *********************************************************
	// equals()
	// *********************************************************
	public boolean equals(Object other)
	{
		// instanceof rejects null and other classes, but a subclass instance passes and is
		// compared on these fields.
		if (!(other instanceof LifeCycleActivitiesData)) return false;

		// Arrays.equals matches two arrays when their lengths are equal and each pair of elements
		// is equal by equals. Two null arrays are equal, but a null array never equals an empty
		// one.
		return super.equals(other)
			&&  DOMAINrmcatval.equal(((LifeCycleActivitiesData)other).activityName,activityName)
			&&  DOMAINrmdicvalue.equal(((LifeCycleActivitiesData)other).origStatus,origStatus)
			&&  DOMAINrmdicvalue.equal(((LifeCycleActivitiesData)other).targetStatus,targetStatus)
			&& displayInd == ((LifeCycleActivitiesData)other).displayInd
			&& java.util.Arrays.equals(activityParams, ((LifeCycleActivitiesData)other).activityParams)
			&& java.util.Arrays.equals(rscAttr, ((LifeCycleActivitiesData)other).rscAttr)
			;
	}

	public int hashCode()
	{
		// The arrays are hashed by content with Arrays.hashCode, so two objects that match under
		// equals get the same hash as long as the element classes keep equals and hashCode
		// consistent.
		return java.util.Objects.hash(super.hashCode(), activityName, origStatus, targetStatus, displayInd, java.util.Arrays.hashCode(activityParams), java.util.Arrays.hashCode(rscAttr));
	}

	// *********************************************************
	// checkData()
	// *********************************************************
	public void checkData() throws InvalidDataException
	{
		super.checkData();

		// The set is created only on the first failure, so it stays null when every field is valid
		// and no exception is thrown.
		HashSet errFields = null;

		// A simple field whose domain reports it as null is skipped; only non-null values are
		// checked against their domain.
		if (!DOMAINrmcatval.isNull(activityName))
		{
			try {
				DOMAINrmcatval.checkValue(activityName);
			} catch (InvalidValueException ive) {
				if (errFields == null) errFields = new HashSet();
				errFields.add("activityName"); //$NON-NLS-1$
			}
		}
		if (!DOMAINrmdicvalue.isNull(origStatus))
		{
			try {
				DOMAINrmdicvalue.checkValue(origStatus);
			} catch (InvalidValueException ive) {
				if (errFields == null) errFields = new HashSet();
				errFields.add("origStatus"); //$NON-NLS-1$
			}
		}
		if (!DOMAINrmdicvalue.isNull(targetStatus))
		{
			try {
				DOMAINrmdicvalue.checkValue(targetStatus);
			} catch (InvalidValueException ive) {
				if (errFields == null) errFields = new HashSet();
				errFields.add("targetStatus"); //$NON-NLS-1$
			}
		}
		if (!DOMAINyesnoind.isNull(displayInd))
		{
			try {
				DOMAINyesnoind.checkValue(displayInd);
			} catch (InvalidValueException ive) {
				if (errFields == null) errFields = new HashSet();
				errFields.add("displayInd"); //$NON-NLS-1$
			}
		}

		// check complex fields validity

		// check ActvParamsData elements.
		if (activityParams != null)
		{
			// The try wraps the whole loop, so the first element that fails stops the checks for
			// the rest of this array, and only the array's name is recorded. Null elements and
			// elements whose fields are all unassigned are skipped.
			try
			{
				for (int i=0; i<activityParams.length; i++)
				{
					if ( null != activityParams[i] && ! activityParams[i].isNotAssignedAll() )
					{
						activityParams[i].checkData();
					}
				}
			}
			catch (InvalidDataException ide)
			{
				if (errFields == null) errFields = new HashSet();
				errFields.add("activityParams"); //$NON-NLS-1$
			}
                }
		// check AttributesData elements.
		if (rscAttr != null)
		{
			try
			{
				for (int i=0; i<rscAttr.length; i++)
				{
					if ( null != rscAttr[i] && ! rscAttr[i].isNotAssignedAll() )
					{
						rscAttr[i].checkData();
					}
				}
			}
			catch (InvalidDataException ide)
			{
				if (errFields == null) errFields = new HashSet();
				errFields.add("rscAttr"); //$NON-NLS-1$
			}
                }
		// All failures are reported together. For example, an invalid origStatus together with a
		// failing rscAttr element throws with the set {origStatus, rscAttr}.
		if (errFields != null) throw new InvalidDataException (errFields);
	}

	// *********************************************************
	// toString()
	// *********************************************************
	@Override
	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append(super.toString() + "\n"); //$NON-NLS-1$
		stringBuffer.append("[activityName=" + DOMAINrmcatval.toString(activityName) + "]" + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		stringBuffer.append("[origStatus=" + DOMAINrmdicvalue.toString(origStatus) + "]" + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		stringBuffer.append("[targetStatus=" + DOMAINrmdicvalue.toString(targetStatus) + "]" + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		stringBuffer.append("[displayInd=" + DOMAINyesnoind.toString(displayInd) + "]" + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		// complex types
		stringBuffer.append("[activityParams=" + ( activityParams == null ? "null" : String.valueOf(activityParams.length) ) + " items]" + "\n");		

		// Only the element counts of the two arrays are printed, not their contents; a null array
		// prints as null.
		stringBuffer.append("[rscAttr=" + ( rscAttr == null ? "null" : String.valueOf(rscAttr.length) ) + " items]");		


		return stringBuffer.toString();
	}

	// *********************************************************
	// LifeCycleActivitiesData's extension class extends methods
	// *********************************************************
	
	/**
	 * set all fields to UnAssigned state
	 */
	public void setUnAssignedAll()
	{
		// simple types fields
		super.setUnAssignedAll();
	}


         public boolean isNotAssignedAll()
         {
                 // The result depends only on the BasicData fields, as returned by the superclass.
                 if ( !super.isNotAssignedAll() ) return false;
		return true;
	}


	public void completeNotAssignedData( LifeCycleActivitiesData currentData ) 
	{
		// A null currentData returns at once and leaves this object unchanged.
		if ( currentData == null ) return;
		super.completeNotAssignedData( (BasicData) currentData );
	}

	public void completeNotAssignedData() 
	{
		super.completeNotAssignedData();
	}

	/**
	 * set all fields to NULL state
	 */
	public void setNullAll()
	{
		// simple types fields
		super.setNullAll();
	}

}// end LifeCycleActivitiesData
