package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmcatval;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;
import mellano.rm3g.domains.DOMAINrmrsrqty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Data class for AvailableResourceCriteriaSet
 */

public class AvailableResourceCriteriaSetData extends BasicData implements Cloneable, Serializable
{
	public static final int FI_RSC_TYPE = 1000;
	public static final int FI_RSC_PATTERN = 1001;
	public static final int FI_RSC_QUANTITY = 1002;
	public static final int FI_RSC_ATTR = 1003;
	public static final int FI_CAT_VALUE = 1004;
	public static final int FI_POOL_ID = 1005;
	public static final int FI_ACT_NAME = 1006;
	public static final int FI_UPDATE_MODE = 1007;

	protected static final String FN_RSC_TYPE = "RscType";
	protected static final String FN_RSC_PATTERN = "RscPattern";
	protected static final String FN_RSC_QUANTITY = "RscQuantity";
	protected static final String FN_RSC_ATTR = "RscAttr";
	protected static final String FN_CAT_VALUE = "CatValue";
	protected static final String FN_POOL_ID = "PoolId";
	protected static final String FN_ACT_NAME = "ActName";
	protected static final String FN_UPDATE_MODE = "UpdateMode";

	private String rscType;
	private String rscPattern;
	private int rscQuantity;
	private AttributesData[] rscAttr;
	private String[] catValue;
	private int[] poolId;
	private String actName;
	private byte updateMode;
	
	/** It is a wrapper for BasicData constructor. */
	public AvailableResourceCriteriaSetData()
	{
		// init primitive, basics and references types
		rscType = DOMAINrmrctp.getDefaultValue();
		rscPattern = DOMAINrmid.getDefaultValue();
		rscQuantity = DOMAINrmrsrqty.getDefaultValue();
		//this object should be initialized with an empty array
		catValue = new String[0];
		//this object should be initialized with an empty array
		poolId = new int[0];
		actName = DOMAINrmdicvalue.getDefaultValue();
		updateMode = DOMAINyesnoind.getDefaultValue();
	}

	/**
	 * Cloning constructor.
	 *
	 * @param other class instance to clone
	 */
	public AvailableResourceCriteriaSetData(AvailableResourceCriteriaSetData other)
	{
		// The base-class copy runs first, then init(other) gives this instance its own rscAttr
		// array with each non-null item cloned through cloneMe, so later edits to either
		// instance's items stay separate.
		super(other);
		init(other);

		// Clone primitive, basics, and references types
		rscType = other.rscType;
		rscPattern = other.rscPattern;
		rscQuantity = other.rscQuantity;

		if (other.catValue == null)
			catValue = null;
		else
		{
			// The copy gets its own array, so replacing an element here never shows up in the
			// source; Strings are shared as they are.
			catValue = other.catValue.clone();
			for (int i = 0; i < other.catValue.length; i++)
				catValue[i] = other.catValue[i];
		}

		if (other.poolId == null)
			poolId = null;
		else
		{
			poolId = other.poolId.clone();
			for (int i = 0; i < other.poolId.length; i++)
				poolId[i] = other.poolId[i];
		}


		actName = other.actName;

		updateMode = other.updateMode;
	}

	public void init()
	{
		super.init();
	 	rscAttr = new AttributesData[0]; //this object should be initialized with an empty array
	}

	/** Clones the rscAttr items of the given instance into this one. */
	public void init(AvailableResourceCriteriaSetData other)
	{
		// Clone other basic types references
		if (other.rscAttr == null)
			rscAttr = null;
		else
		{
			// Null items stay null; every other item is cloned, so both arrays keep the same
			// length and positions.
			rscAttr = other.rscAttr.clone();
			for (int i = 0; i < other.rscAttr.length; i++)
				rscAttr[i] = (other.rscAttr[i] == null) ? null : ((AttributesData) other.rscAttr[i].cloneMe());
		}
	}

	/**
	 * Copies every field of other into this existing instance. An array of the same length is
	 * reused and overwritten in place, so any caller holding this instance's old array sees the
	 * new values. An array of a different length is replaced. A null array in other makes this
	 * field null.
	 */
	public void copyData(AvailableResourceCriteriaSetData other)
	{
		super.copyData(other);
		// copy primitive, basics and references types
		rscType = other.rscType;
		rscPattern = other.rscPattern;
		rscQuantity = other.rscQuantity;

		if (other.rscAttr == null)
		{	rscAttr = null;	}
		else
		{
			if (rscAttr == null)
			{	rscAttr = other.rscAttr.clone();	}
			else if (rscAttr.length != other.rscAttr.length)
			{	rscAttr = other.rscAttr.clone();	}
			// Runs over other's length, which now always equals rscAttr's length because of the
			// resize above.
			for (int i=0; i < other.rscAttr.length; i++)
			{
				rscAttr[i] = (other.rscAttr[i]==null) ? null : ((AttributesData) other.rscAttr[i].cloneMe());
			}
		}

		if (other.catValue == null)
		{	catValue = null;	}
		else
		{
			if (catValue == null)
			{	catValue = other.catValue.clone();	}
			else if (catValue.length != other.catValue.length)
			{	catValue = other.catValue.clone();	}
			for (int i=0; i < other.catValue.length; i++)
			{	catValue[i] = other.catValue[i];	}
		}

		if (other.poolId == null)
		{	poolId = null;	}
		else
		{
			if (poolId == null)
			{	poolId = other.poolId.clone();	}
			else if (poolId.length != other.poolId.length)
			{	poolId = other.poolId.clone();	}
			for (int i=0; i < other.poolId.length; i++)
			{	poolId[i] = other.poolId[i];	}
		}

		actName = other.actName;
		updateMode = other.updateMode;
	}

	/** It is used to clone the current data into a new data instance. */
	public BasicData cloneMe()
	{	return new AvailableResourceCriteriaSetData(this);	}

	/** It is used to create a public copy of the data, with the same fields. */
	public BasicData cloneToPublic()
	{
		AvailableResourceCriteriaSetData clone = new AvailableResourceCriteriaSetData();
		// Fields are filled after the no-arg constructor, so any defaults it set are overwritten.
		clone.setCloneToPublic(this);
		return clone;
	}

	/**
     * Copy existing data (object) to the current data.
     *
     * @param other data (object) instance to copy
     */
	protected void setCloneToPublic(AvailableResourceCriteriaSetData other)
	{
		// copy the primitive and basic types
		rscType = other.rscType;
		rscPattern = other.rscPattern;
		rscQuantity = other.rscQuantity;

	 	// copy the repeating data items
		{
			// Reads through the getter rather than the field, so a subclass override of getRscAttr
			// decides what is copied. Items are copied with cloneToPublic, not cloneMe.
			AttributesData[] otherRscAttr = other.getRscAttr();
			if (otherRscAttr == null)
				rscAttr = null;
			else
			{
				rscAttr = new AttributesData[otherRscAttr.length];
				for (int i=0; i<rscAttr.length; i++)
					rscAttr[i] = (otherRscAttr[i] == null) ? null : ((AttributesData) otherRscAttr[i].cloneToPublic());
			}
		}

		{
			String[] otherCatValue = other.getCatValue();
			if (otherCatValue == null)
				catValue = null;
			else
			{
				catValue = new String[otherCatValue.length];
				for (int i=0; i<catValue.length; i++)
					catValue[i] = otherCatValue[i];
			}
		}

		{
			int[] otherPoolId = other.getPoolId();
			if (otherPoolId == null)
				poolId = null;
			else
			{
				poolId = new int[otherPoolId.length];
				for (int i=0; i<poolId.length; i++)
					poolId[i] = otherPoolId[i];
			}
		}

		actName = other.actName;

		updateMode = other.updateMode;

	 	// call super to copy the rest
	 	super.setCloneToPublic(other);
	}

	public String getRscType()
	{	return rscType;	}

	public String getRscPattern()
	{	return rscPattern;	}

	public int getRscQuantity()
	{	return rscQuantity;	}

	public AttributesData[] getRscAttr()
	{	return rscAttr;	}

	public String[] getCatValue()
	{	return catValue;	}

	public int[] getPoolId()
	{	return poolId;	}

	public String getActName()
	{	return actName;	}

	public byte getUpdateMode()
	{	return updateMode;	}

	public void setRscType(String aRscType)
	{	rscType = aRscType;	}

	public void setRscPattern(String aRscPattern)
	{	rscPattern = aRscPattern;	}

	public void setRscQuantity(int aRscQuantity)
	{	rscQuantity = aRscQuantity;	}

	public void setRscAttr(AttributesData[] aRscAttr)
	{	rscAttr = aRscAttr;	}

	public void setCatValue(String[] aCatValue)
	{	catValue = aCatValue;	}

	public void setPoolId(int[] aPoolId)
	{	poolId = aPoolId;	}

	public void setActName(String aActName)
	{	actName = aActName;	}

	public void setUpdateMode(byte aUpdateMode)
	{	updateMode = aUpdateMode;	}

	public boolean equals(Object other)
	{
		if (!(other instanceof AvailableResourceCriteriaSetData))
			return false;
		// Arrays are compared element by element with Arrays.equals. Two null arrays are equal,
		// but a null array never equals an empty one.
		return super.equals(other) // compare base class attributes
			&& DOMAINrmrctp.equal(((AvailableResourceCriteriaSetData) other).rscType, rscType)
			&& DOMAINrmid.equal(((AvailableResourceCriteriaSetData) other).rscPattern, rscPattern)
			&& rscQuantity == ((AvailableResourceCriteriaSetData) other).rscQuantity
			&& Arrays.equals(rscAttr, ((AvailableResourceCriteriaSetData) other).rscAttr)
			&& Arrays.equals(catValue, ((AvailableResourceCriteriaSetData) other).catValue)
			&& Arrays.equals(poolId, ((AvailableResourceCriteriaSetData) other).poolId)
			&& DOMAINrmdicvalue.equal(((AvailableResourceCriteriaSetData) other).actName, actName)
			&& updateMode == ((AvailableResourceCriteriaSetData) other).updateMode;
	}

	public int hashCode()
	{
		return java.util.Objects.hash(super.hashCode(), rscType, rscPattern, rscQuantity, Arrays.hashCode(rscAttr), Arrays.hashCode(catValue), Arrays.hashCode(poolId), actName, updateMode);
	}

	/**
		This method verifies that the data attributes are according to their domain.
		It reports all the erroneous fields. This method checks only the object data
		fields. It is not checking its class properties.
		By default, it should be overridden by any subclass.
	*/
	public void checkData() throws InvalidDataException
	{
		super.checkData();
		HashSet errFields = null;

		// check node attributes - primitive and references types.
		if (DOMAINrmrctp.isEmpty(rscType))
		{
			if (errFields == null)
				errFields = new HashSet();
			errFields.add("rscType");
		}
		else
		{
			try
			{	DOMAINrmrctp.checkValue(rscType);	}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("rscType");
			}
		}

		if (!DOMAINrmid.isNull(rscPattern) && !DOMAINrmid.isNotAssigned(rscPattern))
		{
			try
			{	DOMAINrmid.checkValue(rscPattern);	}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("rscPattern");
			}
		}

		if (DOMAINrmrsrqty.isEmpty(rscQuantity))
		{
			if (errFields == null)
				errFields = new HashSet();
			errFields.add("rscQuantity");
		}
		else
		{
			try
			{	DOMAINrmrsrqty.checkValue(rscQuantity);	}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("rscQuantity");
			}
		}

	 	// check repeating attributes
	 	if (rscAttr != null && !isRscAttrUnAssigned())
	 	{
		 	try
			{
				for (int i = 0; i < rscAttr.length; i++)
					if (rscAttr[i] != null && !rscAttr[i].isNotAssignedAll())
						rscAttr[i].checkData();
		 	}
		 	catch (InvalidDataException ide)
		 	{
	 			if (errFields == null)
		 			errFields = new HashSet();
	 			errFields.add("rscAttr");
	 		}
	 	}

	 	if (catValue != null && !isCatValueUnAssigned())
	 	{
		 	try
			{
				for ( int i = 0; i < catValue.length; i++ )
			 		if (!DOMAINrmcatval.isNull(catValue[i]) && !DOMAINrmcatval.isNotAssigned(catValue[i]))
						DOMAINrmcatval.checkValue(catValue[i]);
		 	}
		 	catch (InvalidValueException ive)
		 	{
	 			if (errFields == null)
		 			errFields = new HashSet();
	 			errFields.add("catValue");
	 		}
	 	}

	 	if (poolId != null && !isPoolIdUnAssigned())
	 	{
		 	try
			{
				for ( int i = 0; i < poolId.length; i++ )
					if (!DOMAINentseqno.isNull(poolId[i]) && !DOMAINentseqno.isNotAssigned(poolId[i]))
						DOMAINentseqno.checkValue(poolId[i]);
		 	}
		 	catch (InvalidValueException ive)
		 	{
	 			if (errFields == null)
		 			errFields = new HashSet();
	 			errFields.add("poolId");
	 		}
	 	}

		if (DOMAINrmdicvalue.isEmpty(actName))
		{
			if (errFields == null)
				errFields = new HashSet();
			errFields.add("actName");
		}
		else
		{
			try
			{	DOMAINrmdicvalue.checkValue(actName);	}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("actName");
			}
		}

		if (!DOMAINyesnoind.isNull(updateMode) && !DOMAINyesnoind.isNotAssigned(updateMode))
		{
			try
			{	DOMAINyesnoind.checkValue(updateMode);	}
			catch (InvalidValueException ive)
			{
				if (errFields == null)
					errFields = new HashSet();
				errFields.add("updateMode");
			}
		}

		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(super.toString() + "\n");
		stringBuffer.append("[rscType=" + DOMAINrmrctp.toString(rscType) + "]\n");
		stringBuffer.append("[rscPattern=" + DOMAINrmid.toString(rscPattern) + "]\n");
		stringBuffer.append("[rscQuantity=" + DOMAINrmrsrqty.toString(rscQuantity) + "]\n");
		// Arrays are shown by count only: two category values print as "[catValue=2 items]", and a
		// null array prints as "[catValue=null items]".
		stringBuffer.append("[rscAttr=" + ((rscAttr == null) ? "null" : String.valueOf(rscAttr.length)) + " items]\n");
		stringBuffer.append("[catValue=" + ((catValue == null) ? "null" : String.valueOf(catValue.length)) + " items]\n");
		stringBuffer.append("[poolId=" + ((poolId == null) ? "null" : String.valueOf(poolId.length)) + " items]\n");
		stringBuffer.append("[actName=" + DOMAINrmdicvalue.toString(actName) + "]\n");
		stringBuffer.append("[updateMode=" + DOMAINyesnoind.toString(updateMode) + "]");
		return stringBuffer.toString();
	}

	/**
    	This method sets all the class fields -	primitive, basics and references types
    	to be non-assigned. The set method for each field does it by using the
    	UNASSIGNED value of each domain type. Repeating data items are set to
    	a single non-assigned item.
    */
	public void setUnAssignedAll()
	{
		setRscTypeUnAssigned();
		setRscPatternUnAssigned();
		setRscQuantityUnAssigned();
		setRscAttrUnAssigned();
		setCatValueUnAssigned();
		setPoolIdUnAssigned();
		setActNameUnAssigned();
		setUpdateModeUnAssigned();

		super.setUnAssignedAll();
	}

	public void setRscTypeUnAssigned()
	{
		setRscType(DOMAINrmrctp.UNASSIGNED);
	}

	public void setRscPatternUnAssigned()
	{
		setRscPattern(DOMAINrmid.UNASSIGNED);
	}

	public void setRscQuantityUnAssigned()
	{
		// Uses the same Integer.MAX_VALUE marker that setPoolIdUnAssigned puts into each pool id.
		setRscQuantity(Integer.MAX_VALUE);
	}

	public void setRscAttrUnAssigned()
	{
		AttributesData[] temp = new AttributesData[1];
		temp[0] = new AttributesData();
		temp[0].setUnAssignedAll();
		setRscAttr(temp);
	}

	public void setCatValueUnAssigned()
	{
		String[] temp = new String[1];
		temp[0] = DOMAINrmcatval.UNASSIGNED;
		setCatValue(temp);
	}

	public void setPoolIdUnAssigned()
	{
		int[] temp = new int[1];
		temp[0] = Integer.MAX_VALUE;
		setPoolId(temp);
	}

	public void setActNameUnAssigned()
	{
		setActName(DOMAINrmdicvalue.UNASSIGNED);
	}

	public void setUpdateModeUnAssigned()
	{
		setUpdateMode(DOMAINyesnoind.UNASSIGNED);
	}

	/**
      	This method verifies that all the class fields -	primitive, basics
		and references types are non-assigned. The boolean is-set method for each
		field does it by comparing it to the UNASSIGNED constant specified for
		each domain type. Repeating data items are verified by using the isNotAssigned
		method for the item[0] value. Data fields compare themselves with
		their isNotAssignedAll methods.
    */
	public boolean isNotAssignedAll()
	{
		if (!DOMAINrmrctp.isNotAssigned(getRscType()))
			return false;

		if (!DOMAINrmid.isNotAssigned(getRscPattern()))
			return false;

		if (!DOMAINrmrsrqty.isNotAssigned(getRscQuantity()))
			return false;

		// A null or empty array counts as assigned, so a freshly constructed instance with empty
		// arrays is never "all unassigned".
		if (getRscAttr() == null || getRscAttr().length == 0)
			return false;
		if (getRscAttr()[0] == null || !getRscAttr()[0].isNotAssignedAll())
			return false;
		if (getCatValue() == null || getCatValue().length == 0)
			return false;
		if (!DOMAINrmcatval.isNotAssigned(getCatValue()[0]))
			return false;

		if (getPoolId() == null || getPoolId().length == 0)
			return false;
		if (!DOMAINentseqno.isNotAssigned(getPoolId()[0]))
			return false;
		if (!DOMAINrmdicvalue.isNotAssigned(getActName()))
			return false;

		if (!DOMAINyesnoind.isNotAssigned(getUpdateMode()))
			return false;

		return super.isNotAssignedAll();
	}

	/**
     * This method complete all the UNASSIGNED fields of the current object
     * by using a user specified data object (to take these values from).
     * This method should be used to make the current data valid in cases where only some fields
     * should be updated.
     *
     * @param currentData data to take the missing values from; nothing is done when null
     */
	public void completeNotAssignedData(AvailableResourceCriteriaSetData currentData)
	{
		if (currentData == null) // the previousData element that serves as a base for complete is null
			return;

		super.completeNotAssignedData(currentData);

		if (DOMAINrmrctp.isNotAssigned(getRscType()))
			setRscType(currentData.getRscType());

		if (DOMAINrmid.isNotAssigned(getRscPattern()))
			setRscPattern(currentData.getRscPattern());

		if (DOMAINrmrsrqty.isNotAssigned(getRscQuantity()))
			setRscQuantity(currentData.getRscQuantity());

		// When item 0 is the unassigned marker, the whole array is taken from currentData by
		// reference, not copied. Otherwise items are merged one by one.
		if (getRscAttr() != null && getRscAttr().length > 0)
		{
			if (getRscAttr()[0] == null || !getRscAttr()[0].isNotAssignedAll())
			{
				AttributesData[] temp = getRscAttr();
				// Only the shorter length is merged. If this instance has 3 items and currentData
				// has 2, item 2 is kept as it is. Null items are kept as null.
				int arraySize = (currentData.getRscAttr() == null) ? 0 : currentData.getRscAttr().length;
				if (temp.length < arraySize)
					arraySize = temp.length;
				for (int i = 0; i < arraySize; i++)
				{
					if (temp[i] != null)
					{
						if (temp[i].isNotAssignedAll())
							temp[i] = currentData.getRscAttr()[i];
						else
							temp[i].completeNotAssignedData(currentData.getRscAttr()[i]);
					}
				}
				setRscAttr(temp);
			}
			else // all the attributes are not assigned so can change the whole array
				setRscAttr(currentData.getRscAttr());
		}

		if (getCatValue() != null && getCatValue().length > 0)
		{
			if (!DOMAINrmcatval.isNotAssigned(getCatValue()[0]))
			{
				// This instance's own array is changed in place. currentData's array is read at
				// the same index, up to the shorter of the two lengths.
				String[] temp = getCatValue();
				for (int i=0; i < Math.min(temp.length, currentData.getCatValue() == null ? 0 : currentData.getCatValue().length); i++)
				{
					if (DOMAINrmcatval.isNotAssigned(temp[i]))
						temp[i] = currentData.getCatValue()[i];
				}
				setCatValue(temp);
			}
			else // all the attributes are not assigned so can change the whole array
				setCatValue(currentData.getCatValue());
		}

		if (getPoolId() != null && getPoolId().length > 0)
		{
			if (!DOMAINentseqno.isNotAssigned(getPoolId()[0]))
			{
				int[] temp = getPoolId();
				for (int i=0; i < Math.min(temp.length, currentData.getPoolId() == null ? 0 : currentData.getPoolId().length); i++)
				{
					if (DOMAINentseqno.isNotAssigned(temp[i]))
						temp[i] = currentData.getPoolId()[i];
				}
				setPoolId(temp);
			}
			else // all the attributes are not assigned so can change the whole array
				setPoolId(currentData.getPoolId());
		}

		if (DOMAINrmdicvalue.isNotAssigned(getActName()))
			setActName(currentData.getActName());

		if (DOMAINyesnoind.isNotAssigned(getUpdateMode()))
			setUpdateMode(currentData.getUpdateMode());
	}

	/**
     * This method complete all the UNASSIGNED fields of the current object
     * by using the NULL value.
     * This method should be used to make the current data valid in an update process.
     */
	public void completeNotAssignedData()
	{
		super.completeNotAssignedData();

		if (DOMAINrmrctp.isNotAssigned(getRscType()))
			setRscType(DOMAINrmrctp.NULL);

		if (DOMAINrmid.isNotAssigned(getRscPattern()))
			setRscPattern(DOMAINrmid.NULL);

		if (DOMAINrmrsrqty.isNotAssigned(getRscQuantity()))
			setRscQuantity(DOMAINrmrsrqty.NULL);

		if (getRscAttr() != null && getRscAttr().length > 0)
		{
			if (getRscAttr()[0] == null || !getRscAttr()[0].isNotAssignedAll())
			{
				AttributesData[] temp = getRscAttr();
				for (int i = 0; i < temp.length; i++)
				{
					if (temp[i] != null)
					{
						if (temp[i].isNotAssignedAll())
							temp[i] = null;
						else
							temp[i].completeNotAssignedData();
					}
				}
				setRscAttr(temp);
			}
			else // all the attributes are not assigned so can change the whole array
				setRscAttr(null);
		}

		if (getCatValue() != null && getCatValue().length > 0)
		{
			if (!DOMAINrmcatval.isNotAssigned(getCatValue()[0]))
			{
				String[] temp = getCatValue();
				for (int i=0; i < temp.length; i++)
				{
					if (DOMAINrmcatval.isNotAssigned(temp[i]))
						temp[i] = DOMAINrmcatval.NULL;
				}
				setCatValue(temp);
			}
			else // all the attributes are not assigned so can change the whole array
				setCatValue(null);
		}

		if (getPoolId() != null && getPoolId().length > 0)
		{
			if (!DOMAINentseqno.isNotAssigned(getPoolId()[0]))
			{
				int[] temp = getPoolId();
				for (int i=0; i < temp.length; i++)
				{
					if (DOMAINentseqno.isNotAssigned(temp[i]))
						temp[i] = DOMAINentseqno.NULL;
				}
				setPoolId(temp);
			}
			else // all the attributes are not assigned so can change the whole array
				setPoolId(null);
		}

		if (DOMAINrmdicvalue.isNotAssigned(getActName()))
			setActName(DOMAINrmdicvalue.NULL);

		if (DOMAINyesnoind.isNotAssigned(getUpdateMode()))
			setUpdateMode(DOMAINyesnoind.NULL);
	}

	/**
     * This method checks if is-Unassigned for RscType field.
     */
	public boolean isRscTypeUnAssigned()
	{
		if (!DOMAINrmrctp.isNotAssigned(getRscType()))
			return false;
		return true;
	}

	/**
     * This method checks if is-Unassigned for RscPattern field.
     */
	public boolean isRscPatternUnAssigned()
	{
		if (!DOMAINrmid.isNotAssigned(getRscPattern()))
			return false;
		return true;
	}

	/**
     * This method checks if is-Unassigned for RscQuantity field.
     */
	public boolean isRscQuantityUnAssigned()
	{
		if (!DOMAINrmrsrqty.isNotAssigned(getRscQuantity()))
			return false;
		return true;
	}

	/**
     * This method checks if is-Unassigned for RscAttr field.
     */
	public boolean isRscAttrUnAssigned()
	{
		if (getRscAttr() == null || getRscAttr().length == 0)
			return false;
		if (getRscAttr()[0] == null || !getRscAttr()[0].isNotAssignedAll())
			return false;
		return true;
	}

	/**
     * This method checks if is-Unassigned for CatValue field.
     */
	public boolean isCatValueUnAssigned()
	{
		if (getCatValue() == null || getCatValue().length == 0)
			return false;
		if (!DOMAINrmcatval.isNotAssigned(getCatValue()[0]))
			return false;
		return true;
	}

	/**
     * This method checks if is-Unassigned for PoolId field.
     */
	public boolean isPoolIdUnAssigned()
	{
		if (getPoolId() == null || getPoolId().length == 0)
			return false;
		if (!DOMAINentseqno.isNotAssigned(getPoolId()[0]))
			return false;
		return true;
	}

	/**
     * This method checks if is-Unassigned for ActName field.
     */
	public boolean isActNameUnAssigned()
	{
		if (!DOMAINrmdicvalue.isNotAssigned(getActName()))
			return false;
		return true;
	}

	/**
     * This method checks if is-Unassigned for UpdateMode field.
     */
	public boolean isUpdateModeUnAssigned()
	{
		if (!DOMAINyesnoind.isNotAssigned(getUpdateMode()))
			return false;
		return true;
	}

	public boolean isRscTypeNull()
	{
		if (DOMAINrmrctp.isNull(getRscType()))
			return true;
		return false;
	}

	public boolean isRscPatternNull()
	{
		if (DOMAINrmid.isNull(getRscPattern()))
			return true;
		return false;
	}

	public boolean isRscQuantityNull()
	{
		if (DOMAINrmrsrqty.isNull(getRscQuantity()))
			return true;
		return false;
	}

	/**
	 * Unlike the scalar checks, which compare against each domain's NULL value, the array checks
	 * test only for a Java null reference. An empty array is not null.
	 */
	public boolean isRscAttrNull()
	{
		if (getRscAttr() == null)
			return true;
		return false;
	}

	public boolean isCatValueNull()
	{
		if (getCatValue() == null)
			return true;
		return false;
	}

	public boolean isPoolIdNull()
	{
		if (getPoolId() == null)
			return true;
		return false;
	}

	public boolean isActNameNull()
	{
		if (DOMAINrmdicvalue.isNull(getActName()))
			return true;
		return false;
	}

	public boolean isUpdateModeNull()
	{
		if (DOMAINyesnoind.isNull(getUpdateMode()))
			return true;
		return false;
	}

	/**
	 * Arrays become null references. Scalars get the same null values that
	 * completeNotAssignedData() writes. The base class is cleared last.
	 */
	public void setNullAll()
	{
		setRscType(DOMAINrmrctp.NULL);
		setRscPattern(DOMAINrmid.NULL);
		setRscQuantity(DOMAINrmrsrqty.NULL);
		setRscAttr(null);
		setCatValue(null);
		setPoolId(null);
		setActName(DOMAINrmdicvalue.NULL);
		setUpdateMode(DOMAINyesnoind.NULL);
		super.setNullAll();
	}

} // end of class
