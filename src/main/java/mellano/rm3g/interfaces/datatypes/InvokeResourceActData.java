/*
 * A serializable data holder with six scalar fields, a date and two arrays of nested ParamsData
 * and AttributesData, plus copy, merge, validation and equality logic layered on BasicData. Each
 * field has three possible states: a real value, the domain's UNASSIGNED marker set by
 * setUnAssignedAll, or the domain's NULL set by setNullAll. For the arrays, the marker is a
 * one-element array holding an all-unassigned element, and NULL is Java null.
 * completeNotAssignedData(current) fills unassigned fields from another instance.
 * completeNotAssignedData() then turns whatever is still unassigned into NULL, so the merge must
 * run first, because finalizing removes the markers it looks for. Most methods call their
 * BasicData counterpart so that inherited fields go through the same steps.
 */
package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINdate;
import mellano.gen3g.domains.DOMAINentseqno;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmdicvalue;
import mellano.rm3g.domains.DOMAINrmid;
import mellano.rm3g.domains.DOMAINrmrctp;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Cloneable and Serializable are declared here, but copying goes through cloneMe and cloneToPublic
 * rather than Object.clone.
 */
public class InvokeResourceActData extends BasicData implements Cloneable,Serializable{
	// used to identify the field in a generic way
	public static final int FI_RSC_VALUE=1000;
	/**
	 * The identifiers run from 1000 to 1008 in the same order as the fields and tag names below.
	 */
	public static final int FI_SEQ_ID=1001;
	public static final int FI_PARTITION_ID=1002;
	public static final int FI_RSC_TYPE=1003;
	public static final int FI_ACT_NAME=1004;
	public static final int FI_SOURCE_POOL_ID=1005;
	public static final int FI_PARAM_LIST=1006;
	public static final int FI_RSC_ATTR=1007;
	public static final int FI_ACTIVITY_DATE=1008;

	// field tag names
	protected static final String FN_RSC_VALUE = "RscValue";
	protected static final String FN_SEQ_ID = "SeqId";
	protected static final String FN_PARTITION_ID = "PartitionId";
	protected static final String FN_RSC_TYPE = "RscType";
	protected static final String FN_ACT_NAME = "ActName";
	protected static final String FN_SOURCE_POOL_ID = "SourcePoolId";
	protected static final String FN_PARAM_LIST = "ParamList";
	protected static final String FN_RSC_ATTR = "RscAttr";
	protected static final String FN_ACTIVITY_DATE = "ActivityDate";

	// members

	private String rscValue;
	private int seqId;
	private int partitionId;
	private String rscType;
	private String actName;
	private int sourcePoolId;
	/**
	 * The array is held by reference, so the getter and setter expose and accept the live array;
	 * element copies are made only by the copy and clone methods.
	 */
	private ParamsData[] paramList;
	private AttributesData[] rscAttr;
	private java.util.Date activityDate;

	//constructor
	public InvokeResourceActData()
	{
		// Only scalars and the date get domain defaults here; neither array is assigned by this
		// constructor, and init() is what sets them to empty arrays.
		rscValue=DOMAINrmid.getDefaultValue();
		seqId=DOMAINentseqno.getDefaultValue();
		partitionId=DOMAINentseqno.getDefaultValue();
		rscType=DOMAINrmrctp.getDefaultValue();
		actName=DOMAINrmdicvalue.getDefaultValue();
		sourcePoolId=DOMAINentseqno.getDefaultValue();
		activityDate=DOMAINdate.getDefaultValue();
	} // constructor

	// copy constructor
	public InvokeResourceActData(InvokeResourceActData other)
	{
		// The base class is copied first, then init(other) deep-copies both arrays before the
		// scalar fields are taken. The strings are shared as references; the date is cloned so
		// later changes to other's Date cannot reach this copy.
		super(other);
		init(other);
		rscValue=other.rscValue;
		seqId=other.seqId;
		partitionId=other.partitionId;
		rscType=other.rscType;
		actName=other.actName;
		sourcePoolId=other.sourcePoolId;
		activityDate=(other.activityDate == null ? null : (java.util.Date)other.activityDate.clone());
	} // copy constructor
	
	/**
	 * Gives empty arrays rather than null, so isParamListNull is false and isParamListUnAssigned
	 * is also false, because that check needs at least one element.
	 */
	public void init()
	{
		super.init();
		paramList = new ParamsData[0];
		rscAttr = new AttributesData[0];
	} // init

	// special init method, creating as deep cloning of the object
	public void init(InvokeResourceActData other)
	{
		try
		{
			if (other.paramList == null)
				paramList = null;
			else
			{
				// Cloning the array only copies its references, so every slot is then replaced by
				// the element's own cloneMe result; neither the array nor its elements end up
				// shared with other. Null slots stay null.
				paramList = other.paramList.clone();
				for (int i=0; i < other.paramList.length;i++)
					paramList[i] = (other.paramList[i] == null ? null : (ParamsData)other.paramList[i].cloneMe());
			}
			if (other.rscAttr == null)
				rscAttr = null;
			else
			{
				rscAttr = other.rscAttr.clone();
				for (int i=0; i < other.rscAttr.length;i++)
					rscAttr[i] = (other.rscAttr[i] == null ? null : (AttributesData)other.rscAttr[i].cloneMe());
			}
		}
		catch (java.lang.Throwable re)
		{
			// Any Throwable from cloneMe, checked or not, leaves unchanged through rethrow, so
			// this method needs no throws clause.
			throw rethrow(re);
		}
	} // init

	// copyData method
	public void copyData(InvokeResourceActData other)
	{
		try
		{
			super.copyData(other);
			this.rscValue=other.rscValue;
			this.seqId=other.seqId;
			this.partitionId=other.partitionId;
			this.rscType=other.rscType;
			this.actName=other.actName;
			this.sourcePoolId=other.sourcePoolId;
			if (other.paramList == null)
				this.paramList = null;
			else
			{
				// The existing array is reused when its length already matches and replaced by a
				// clone otherwise. Every slot is then overwritten with a fresh deep copy. For
				// example, with 3 elements here and 3 in other, the same array object gets new
				// contents, so any caller still holding that array sees the change.
				if (this.paramList == null)
					this.paramList = other.paramList.clone();
				else
				{
					if (this.paramList.length != other.paramList.length)
						this.paramList = other.paramList.clone();
				}
				for (int i=0; i < other.paramList.length;i++)
					this.paramList[i] = (other.paramList[i] == null ? null : (ParamsData)other.paramList[i].cloneMe());
			}
			if (other.rscAttr == null)
				this.rscAttr = null;
			else
			{
				if (this.rscAttr == null)
					this.rscAttr = other.rscAttr.clone();
				else
				{
					if (this.rscAttr.length != other.rscAttr.length)
						this.rscAttr = other.rscAttr.clone();
				}
				for (int i=0; i < other.rscAttr.length;i++)
					this.rscAttr[i] = (other.rscAttr[i] == null ? null : (AttributesData)other.rscAttr[i].cloneMe());
			}
			// The date is cloned so the two objects never share a mutable Date.
			this.activityDate=(other.activityDate == null ? null : (java.util.Date)other.activityDate.clone());
		}
		catch (java.lang.Throwable re)
		{
			throw rethrow(re);
		}
	} // copyData


	// cloneMe method
	public BasicData cloneMe()
	{
		return new InvokeResourceActData(this);
	} // cloneMe

	// cloneToPublic method
	public BasicData cloneToPublic()
	{
		// Builds the copy through the no-argument constructor, so the domain defaults are in place
		// before setCloneToPublic overwrites every field.
		InvokeResourceActData tmp=new InvokeResourceActData();
		tmp.setCloneToPublic(this);
		return tmp;
	} // cloneToPublic

	// set data, usually from cloneToPublic()
	protected void setCloneToPublic(InvokeResourceActData other)
	{
		this.rscValue=other.rscValue;
		this.seqId=other.seqId;
		this.partitionId=other.partitionId;
		this.rscType=other.rscType;
		this.actName=other.actName;
		this.sourcePoolId=other.sourcePoolId;
		{
			// Reads through the getter and builds a new array whose elements come from
			// cloneToPublic instead of cloneMe, so nested objects are copied in the same public
			// form.
			ParamsData[] otherParamList = other.getParamList();
			if (otherParamList == null)
				this.paramList = null;
			else
			{
				this.paramList = new ParamsData[otherParamList.length];
				for (int i=0; i < this.paramList.length;i++)
					this.paramList[i] = (otherParamList[i] == null ? null : (ParamsData)otherParamList[i].cloneToPublic());
			}
		}
		{
			AttributesData[] otherRscAttr = other.getRscAttr();
			if (otherRscAttr == null)
				this.rscAttr = null;
			else
			{
				this.rscAttr = new AttributesData[otherRscAttr.length];
				for (int i=0; i < this.rscAttr.length;i++)
					this.rscAttr[i] = (otherRscAttr[i] == null ? null : (AttributesData)otherRscAttr[i].cloneToPublic());
			}
		}
		{
			java.util.Date otherActivityDate = other.getActivityDate();
			// getActivityDate already returns a copy, and cloning it again here leaves this object
			// with its own instance either way.
			this.activityDate=(otherActivityDate == null ? null : (java.util.Date)otherActivityDate.clone());
		}		
		// The base class fields are copied last, after all of this class's fields are set.
		super.setCloneToPublic(other);

	} // setCloneToPublic

	public String getRscValue()
	{
		return(rscValue);

	} // getRscValue

	public int getSeqId()
	{
		return(seqId);

	} // getSeqId

	public int getPartitionId()
	{
		return(partitionId);

	} // getPartitionId

	public String getRscType()
	{
		return(rscType);

	} // getRscType

	public String getActName()
	{
		return(actName);

	} // getActName

	public int getSourcePoolId()
	{
		return(sourcePoolId);

	} // getSourcePoolId

		/**
		 * Returns the internal array itself, not a copy, so writing into it changes this object.
		 */
		public ParamsData[] getParamList()
	{
		return(paramList);
	}
		public AttributesData[] getRscAttr()
	{
		return(rscAttr);
	}
	public java.util.Date getActivityDate()
	{
		// Unlike the array getters, this hands out a clone, so callers cannot change the stored
		// Date through it.
		return(activityDate == null ? null : (java.util.Date)activityDate.clone());

	} // getActivityDate


	public void setRscValue(String aRscValue)
	{
		this.rscValue=aRscValue;

	} // setRscValue

	public void setSeqId(int aSeqId)
	{
		this.seqId=aSeqId;

	} // setSeqId

	public void setPartitionId(int aPartitionId)
	{
		this.partitionId=aPartitionId;

	} // setPartitionId

	public void setRscType(String aRscType)
	{
		this.rscType=aRscType;

	} // setRscType

	public void setActName(String aActName)
	{
		this.actName=aActName;

	} // setActName

	public void setSourcePoolId(int aSourcePoolId)
	{
		this.sourcePoolId=aSourcePoolId;

	} // setSourcePoolId

		public void setParamList(ParamsData[] aParamList)
	{
		// Stores the caller's array as is; later changes the caller makes to it show up here.
		this.paramList = aParamList;
	}
		public void setRscAttr(AttributesData[] aRscAttr)
	{
		this.rscAttr = aRscAttr;
	}
	public void setActivityDate(java.util.Date aActivityDate)
	{
		// Stores the caller's Date reference without copying it, unlike the getter, which copies
		// on the way out.
		this.activityDate=aActivityDate;

	} // setActivityDate


	public boolean equals(Object other)
	{
		// instanceof is false for null, so a null argument gives false without a cast error.
		if (!(other instanceof InvokeResourceActData))
			return(false);
		// Arrays.equals compares the arrays element by element using each element's equals, and
		// treats two null arrays as equal. The trailing true only ends the chain of conditions.
		return(
			super.equals(other) &&
			DOMAINrmid.equal(((InvokeResourceActData)other).rscValue,rscValue) &&
			((InvokeResourceActData)other).seqId == seqId &&
			((InvokeResourceActData)other).partitionId == partitionId &&
			DOMAINrmrctp.equal(((InvokeResourceActData)other).rscType,rscType) &&
			DOMAINrmdicvalue.equal(((InvokeResourceActData)other).actName,actName) &&
			((InvokeResourceActData)other).sourcePoolId == sourcePoolId &&
			Arrays.equals(this.paramList,((InvokeResourceActData)other).paramList) &&
			Arrays.equals(this.rscAttr,((InvokeResourceActData)other).rscAttr) &&
			DOMAINdate.equal(((InvokeResourceActData)other).activityDate,activityDate) &&
			true);

	}

	public int hashCode()
	{
		// Arrays.hashCode hashes array contents rather than array identity, matching the
		// element-wise comparison in equals.
		return java.util.Objects.hash(super.hashCode(), rscValue, seqId, partitionId, rscType, actName, sourcePoolId, Arrays.hashCode(paramList), Arrays.hashCode(rscAttr), activityDate);
	} // equals

	public void checkData() throws InvalidDataException
	{
		super.checkData();
		// The set is created only when the first failure occurs, so a null set at the end means
		// every checked field passed.
		java.util.HashSet errFields = null;

		// check domain values
		if (!(DOMAINrmid.isNull(rscValue) || DOMAINrmid.isNotAssigned(rscValue)))
		{
			try
			{
				DOMAINrmid.checkValue(rscValue);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null) errFields = new java.util.HashSet();
				errFields.add("rscValue");
			}
		}
		if (!(DOMAINentseqno.isNull(seqId) || DOMAINentseqno.isNotAssigned(seqId)))
		{
			try
			{
				DOMAINentseqno.checkValue(seqId);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null) errFields = new java.util.HashSet();
				errFields.add("seqId");
			}
		}
		if (!(DOMAINentseqno.isNull(partitionId) || DOMAINentseqno.isNotAssigned(partitionId)))
		{
			try
			{
				DOMAINentseqno.checkValue(partitionId);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null) errFields = new java.util.HashSet();
				errFields.add("partitionId");
			}
		}
		if (!(DOMAINrmrctp.isNull(rscType) || DOMAINrmrctp.isNotAssigned(rscType)))
		{
			try
			{
				DOMAINrmrctp.checkValue(rscType);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null) errFields = new java.util.HashSet();
				errFields.add("rscType");
			}
		}
		if (!(DOMAINrmdicvalue.isNull(actName) || DOMAINrmdicvalue.isNotAssigned(actName)))
		{
			try
			{
				DOMAINrmdicvalue.checkValue(actName);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null) errFields = new java.util.HashSet();
				errFields.add("actName");
			}
		}
		if (!(DOMAINentseqno.isNull(sourcePoolId) || DOMAINentseqno.isNotAssigned(sourcePoolId)))
		{
			try
			{
				DOMAINentseqno.checkValue(sourcePoolId);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null) errFields = new java.util.HashSet();
				errFields.add("sourcePoolId");
			}
		}
		// The array marker is skipped as a whole, and all-unassigned or null elements are skipped
		// one by one. The first element that fails ends the loop, and the field name is added
		// once, no matter how many elements are bad.
		if (paramList != null && !(isParamListUnAssigned()))
		{
			try
			{
				for (int i=0; i<paramList.length;i++)
					if (paramList[i] != null && !(paramList[i].isNotAssignedAll()))
						paramList[i].checkData();
			}
			catch (InvalidDataException ide)
			{
				if (errFields == null) errFields = new java.util.HashSet();
				errFields.add("paramList");
			}
		}
		if (rscAttr != null && !(isRscAttrUnAssigned()))
		{
			try
			{
				for (int i=0; i<rscAttr.length;i++)
					if (rscAttr[i] != null && !(rscAttr[i].isNotAssignedAll()))
						rscAttr[i].checkData();
			}
			catch (InvalidDataException ide)
			{
				if (errFields == null) errFields = new java.util.HashSet();
				errFields.add("rscAttr");
			}
		}
		if (!(DOMAINdate.isNull(activityDate) || DOMAINdate.isNotAssigned(activityDate)))
		{
			try
			{
				DOMAINdate.checkValue(activityDate);
			}
			catch (InvalidValueException ive)
			{
				if (errFields == null) errFields = new java.util.HashSet();
				errFields.add("activityDate");
			}
		}

		// A single exception carries every collected field name; the base class check has already
		// run and may have thrown on its own.
		if (errFields != null)
			throw new InvalidDataException(errFields);

	} // checkData

	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(super.toString() + "\n");
		stringBuffer.append("[rscValue="+DOMAINrmid.toString(rscValue)+"]\n");
		stringBuffer.append("[seqId="+DOMAINentseqno.toString(seqId)+"]\n");
		stringBuffer.append("[partitionId="+DOMAINentseqno.toString(partitionId)+"]\n");
		stringBuffer.append("[rscType="+DOMAINrmrctp.toString(rscType)+"]\n");
		stringBuffer.append("[actName="+DOMAINrmdicvalue.toString(actName)+"]\n");
		stringBuffer.append("[sourcePoolId="+DOMAINentseqno.toString(sourcePoolId)+"]\n");
		// Arrays appear only as counts, for example "[paramList=2 items]"; a null array prints
		// "[paramList=null items]".
		stringBuffer.append("[paramList="+(paramList == null ? "null" : String.valueOf(paramList.length))+" items]\n");
		stringBuffer.append("[rscAttr="+(rscAttr == null ? "null" : String.valueOf(rscAttr.length))+" items]\n");
		stringBuffer.append("[activityDate="+DOMAINdate.toString(activityDate)+"]");
		return(stringBuffer.toString());

	} // toString
	
	public void setUnAssignedAll()
	{
		setRscValueUnAssigned();
		setSeqIdUnAssigned();
		setPartitionIdUnAssigned();
		setRscTypeUnAssigned();
		setActNameUnAssigned();
		setSourcePoolIdUnAssigned();
		setParamListUnAssigned();
		setRscAttrUnAssigned();
		setActivityDateUnAssigned();
		// The base class fields are marked after this class's fields.
		super.setUnAssignedAll();
	} // setUnAssignedAll

	public void setRscValueUnAssigned()
	{
		setRscValue(DOMAINrmid.UNASSIGNED);
	} // setRscValueUnAssigned
	
	public void setSeqIdUnAssigned()
	{
		// Integer.MAX_VALUE is the UNASSIGNED value for the int fields. The NULL value set in
		// setNullAll and completeNotAssignedData() is a different value, so the two states stay
		// apart.
		setSeqId(Integer.MAX_VALUE);
	} // setSeqIdUnAssigned
	
	public void setPartitionIdUnAssigned()
	{
		setPartitionId(Integer.MAX_VALUE);
	} // setPartitionIdUnAssigned
	
	public void setRscTypeUnAssigned()
	{
		setRscType(DOMAINrmrctp.UNASSIGNED);
	} // setRscTypeUnAssigned
	
	public void setActNameUnAssigned()
	{
		setActName(DOMAINrmdicvalue.UNASSIGNED);
	} // setActNameUnAssigned
	
	public void setSourcePoolIdUnAssigned()
	{
		setSourcePoolId(Integer.MAX_VALUE);
	} // setSourcePoolIdUnAssigned
	
	public void setParamListUnAssigned()
	{
		// The marker is a one-element array whose only element has every field unassigned;
		// isParamListUnAssigned and isNotAssignedAll detect it by checking element 0 alone.
		ParamsData[] temp = new ParamsData[1];

		temp[0] = new ParamsData();

		temp[0].setUnAssignedAll();

		setParamList(temp);
	} // setParamListUnAssigned
	
	public void setRscAttrUnAssigned()
	{
		AttributesData[] temp = new AttributesData[1];

		temp[0] = new AttributesData();

		temp[0].setUnAssignedAll();

		setRscAttr(temp);
	} // setRscAttrUnAssigned
	
	public void setActivityDateUnAssigned()
	{
		setActivityDate(DOMAINdate.UNASSIGNED);
	} // setActivityDateUnAssigned
	
	public boolean isNotAssignedAll()
	{
		// Each check returns false at the first field that holds something other than its
		// UNASSIGNED marker. Only when every field passes does the base class decide.
		if (!(DOMAINrmid.isNotAssigned(getRscValue())))
		{
			return(false);
		}
		if (!(DOMAINentseqno.isNotAssigned(getSeqId())))
		{
			return(false);
		}
		if (!(DOMAINentseqno.isNotAssigned(getPartitionId())))
		{
			return(false);
		}
		if (!(DOMAINrmrctp.isNotAssigned(getRscType())))
		{
			return(false);
		}
		if (!(DOMAINrmdicvalue.isNotAssigned(getActName())))
		{
			return(false);
		}
		if (!(DOMAINentseqno.isNotAssigned(getSourcePoolId())))
		{
			return(false);
		}
		// A null or empty array is not the marker, so it counts as assigned here.
		if (getParamList() == null || getParamList().length == 0)
		{
			return(false);
		}
		if (getParamList()[0] == null || !(getParamList()[0].isNotAssignedAll()))
		{
			return(false);
		}		if (getRscAttr() == null || getRscAttr().length == 0)
		{
			return(false);
		}
		if (getRscAttr()[0] == null || !(getRscAttr()[0].isNotAssignedAll()))
		{
			return(false);
		}		if (!(DOMAINdate.isNotAssigned(getActivityDate())))
		{
			return(false);
		}
		return(super.isNotAssignedAll());
	} // isNotAssignedAll
	
	public void completeNotAssignedData(InvokeResourceActData currentData)
	{
		// With nothing to merge from, the object is left unchanged, and the base class merge is
		// not run either.
		if (currentData == null) return;
		super.completeNotAssignedData(currentData);
		// Each field still at its UNASSIGNED marker takes current's value; fields already set keep
		// their own value.
		if (DOMAINrmid.isNotAssigned(getRscValue()))
		{
			setRscValue(currentData.getRscValue());
		}
		if (DOMAINentseqno.isNotAssigned(getSeqId()))
		{
			setSeqId(currentData.getSeqId());
		}
		if (DOMAINentseqno.isNotAssigned(getPartitionId()))
		{
			setPartitionId(currentData.getPartitionId());
		}
		if (DOMAINrmrctp.isNotAssigned(getRscType()))
		{
			setRscType(currentData.getRscType());
		}
		if (DOMAINrmdicvalue.isNotAssigned(getActName()))
		{
			setActName(currentData.getActName());
		}
		if (DOMAINentseqno.isNotAssigned(getSourcePoolId()))
		{
			setSourcePoolId(currentData.getSourcePoolId());
		}
		// A null or empty list here is kept as it is. A list whose element 0 is the all-unassigned
		// marker is swapped for current's whole array, as a shared reference. Any other list is
		// merged position by position.
		if (getParamList() != null && getParamList().length > 0)
		{
			if (getParamList()[0] == null || !(getParamList()[0].isNotAssignedAll()))
			{
				ParamsData temp[] = getParamList();
				// Only positions present in both arrays are merged. For example, with 3 elements
				// here and 2 in current, arraySize is 2 and index 2 is left untouched. A null list
				// in current gives 0, so nothing is merged.
				int arraySize = (currentData.getParamList() == null ? 0 : currentData.getParamList().length);
				if (temp.length < arraySize)
				{
					arraySize = temp.length;
				}
				for (int i = 0; i < arraySize;i++)
				{
					if (temp[i] != null)
					{
						if (temp[i].isNotAssignedAll())
						{
							// An all-unassigned element is replaced by current's element itself,
							// not a copy, so the two objects then share it. An assigned element is
							// completed field by field instead. Null slots are skipped.
							temp[i] = currentData.getParamList()[i];

						}
						else
						{
							temp[i].completeNotAssignedData(currentData.getParamList()[i]);						}
					}
				}
				setParamList(temp);
			}
			else
			{
				setParamList(currentData.getParamList());
			}
		}
		// The attribute list follows the same three cases as the parameter list above.
		if (getRscAttr() != null && getRscAttr().length > 0)
		{
			if (getRscAttr()[0] == null || !(getRscAttr()[0].isNotAssignedAll()))
			{
				AttributesData temp[] = getRscAttr();
				int arraySize = (currentData.getRscAttr() == null ? 0 : currentData.getRscAttr().length);
				if (temp.length < arraySize)
				{
					arraySize = temp.length;
				}
				for (int i = 0; i < arraySize;i++)
				{
					if (temp[i] != null)
					{
						if (temp[i].isNotAssignedAll())
						{
							temp[i] = currentData.getRscAttr()[i];

						}
						else
						{
							temp[i].completeNotAssignedData(currentData.getRscAttr()[i]);						}
					}
				}
				setRscAttr(temp);
			}
			else
			{
				setRscAttr(currentData.getRscAttr());
			}
		}
		// currentData's getter returns a copy, so the date taken over is not shared with
		// currentData.
		if (DOMAINdate.isNotAssigned(getActivityDate()))
		{
			setActivityDate(currentData.getActivityDate());
		}
	} // completeNotAssignedData
	
	public void completeNotAssignedData()
	{
		// Turns every field still at its UNASSIGNED marker into the domain's NULL, starting with
		// the base class fields.
		super.completeNotAssignedData();
		if (DOMAINrmid.isNotAssigned(getRscValue()))
		{
			setRscValue(DOMAINrmid.NULL);
		}
		if (DOMAINentseqno.isNotAssigned(getSeqId()))
		{
			setSeqId(DOMAINentseqno.NULL);
		}
		if (DOMAINentseqno.isNotAssigned(getPartitionId()))
		{
			setPartitionId(DOMAINentseqno.NULL);
		}
		if (DOMAINrmrctp.isNotAssigned(getRscType()))
		{
			setRscType(DOMAINrmrctp.NULL);
		}
		if (DOMAINrmdicvalue.isNotAssigned(getActName()))
		{
			setActName(DOMAINrmdicvalue.NULL);
		}
		if (DOMAINentseqno.isNotAssigned(getSourcePoolId()))
		{
			setSourcePoolId(DOMAINentseqno.NULL);
		}
		// A marker list becomes a null array. Otherwise the array keeps its length: all-unassigned
		// elements become null slots, and the other elements are finalized recursively.
		if (getParamList() != null && getParamList().length > 0)
		{
			if (getParamList()[0] == null || !(getParamList()[0].isNotAssignedAll()))
			{
				ParamsData temp[] = getParamList();
				for (int i = 0; i < temp.length;i++)
				{
					if (temp[i] != null)
					{
						if (temp[i].isNotAssignedAll())
						{
							temp[i] = null;

						}
						else
						{
							temp[i].completeNotAssignedData();						}
					}
				}
				setParamList(temp);
			}
			else
			{
				setParamList(null);
			}
		}
		// The attribute list follows the same rules as the parameter list above.
		if (getRscAttr() != null && getRscAttr().length > 0)
		{
			if (getRscAttr()[0] == null || !(getRscAttr()[0].isNotAssignedAll()))
			{
				AttributesData temp[] = getRscAttr();
				for (int i = 0; i < temp.length;i++)
				{
					if (temp[i] != null)
					{
						if (temp[i].isNotAssignedAll())
						{
							temp[i] = null;

						}
						else
						{
							temp[i].completeNotAssignedData();						}
					}
				}
				setRscAttr(temp);
			}
			else
			{
				setRscAttr(null);
			}
		}
		if (DOMAINdate.isNotAssigned(getActivityDate()))
		{
			setActivityDate(DOMAINdate.NULL);
		}
	} // completeNotAssignedData
	
	public boolean isRscValueUnAssigned()
	{
		if (!(DOMAINrmid.isNotAssigned(getRscValue())))
		{
			return(false);
		}
		return(true);
	} // isRscValueUnAssigned
	
	public boolean isSeqIdUnAssigned()
	{
		if (!(DOMAINentseqno.isNotAssigned(getSeqId())))
		{
			return(false);
		}
		return(true);
	} // isSeqIdUnAssigned
	
	public boolean isPartitionIdUnAssigned()
	{
		if (!(DOMAINentseqno.isNotAssigned(getPartitionId())))
		{
			return(false);
		}
		return(true);
	} // isPartitionIdUnAssigned
	
	public boolean isRscTypeUnAssigned()
	{
		if (!(DOMAINrmrctp.isNotAssigned(getRscType())))
		{
			return(false);
		}
		return(true);
	} // isRscTypeUnAssigned
	
	public boolean isActNameUnAssigned()
	{
		if (!(DOMAINrmdicvalue.isNotAssigned(getActName())))
		{
			return(false);
		}
		return(true);
	} // isActNameUnAssigned
	
	public boolean isSourcePoolIdUnAssigned()
	{
		if (!(DOMAINentseqno.isNotAssigned(getSourcePoolId())))
		{
			return(false);
		}
		return(true);
	} // isSourcePoolIdUnAssigned
	
	public boolean isParamListUnAssigned()
	{
		// For example, null gives false, an empty array gives false, a one-element marker array
		// gives true, and an array whose element 0 is assigned gives false whatever the later
		// elements hold.
		if (getParamList() == null || getParamList().length == 0)
		{
			return(false);
		}
		if (getParamList()[0] == null || !(getParamList()[0].isNotAssignedAll()))
		{
			return(false);
		}
		return(true);
	} // isParamListUnAssigned
	
	public boolean isRscAttrUnAssigned()
	{
		if (getRscAttr() == null || getRscAttr().length == 0)
		{
			return(false);
		}
		if (getRscAttr()[0] == null || !(getRscAttr()[0].isNotAssignedAll()))
		{
			return(false);
		}
		return(true);
	} // isRscAttrUnAssigned
	
	public boolean isActivityDateUnAssigned()
	{
		if (!(DOMAINdate.isNotAssigned(getActivityDate())))
		{
			return(false);
		}
		return(true);
	} // isActivityDateUnAssigned
	
	public boolean isRscValueNull()
	{
		if (DOMAINrmid.isNull(getRscValue()))
		{
			return(true);
		}
		return(false);
	} // isRscValueNull
	
	public boolean isSeqIdNull()
	{
		if (DOMAINentseqno.isNull(getSeqId()))
		{
			return(true);
		}
		return(false);
	} // isSeqIdNull
	
	public boolean isPartitionIdNull()
	{
		if (DOMAINentseqno.isNull(getPartitionId()))
		{
			return(true);
		}
		return(false);
	} // isPartitionIdNull
	
	public boolean isRscTypeNull()
	{
		if (DOMAINrmrctp.isNull(getRscType()))
		{
			return(true);
		}
		return(false);
	} // isRscTypeNull
	
	public boolean isActNameNull()
	{
		if (DOMAINrmdicvalue.isNull(getActName()))
		{
			return(true);
		}
		return(false);
	} // isActNameNull
	
	public boolean isSourcePoolIdNull()
	{
		if (DOMAINentseqno.isNull(getSourcePoolId()))
		{
			return(true);
		}
		return(false);
	} // isSourcePoolIdNull
	
	public boolean isParamListNull()
	{
		// For the arrays, null means Java null. An empty array is neither null nor unassigned.
		if (getParamList() == null)
		{
			return(true);
		}
		return(false);
	} // isParamListNull
	
	public boolean isRscAttrNull()
	{
		if (getRscAttr() == null)
		{
			return(true);
		}
		return(false);
	} // isRscAttrNull
	
	public boolean isActivityDateNull()
	{
		// Goes through getActivityDate, so the check runs on a copy of the stored date.
		if (DOMAINdate.isNull(getActivityDate()))
		{
			return(true);
		}
		return(false);
	} // isActivityDateNull

	public void setNullAll()
	{
		setRscValue(DOMAINrmid.NULL);
		setSeqId(DOMAINentseqno.NULL);
		setPartitionId(DOMAINentseqno.NULL);
		setRscType(DOMAINrmrctp.NULL);
		setActName(DOMAINrmdicvalue.NULL);
		setSourcePoolId(DOMAINentseqno.NULL);
		// The arrays become Java null, which is distinct from both the marker array and an empty
		// array.
		setParamList(null);
		setRscAttr(null);
		setActivityDate(DOMAINdate.NULL);
		// The base class fields are nulled last.
		super.setNullAll();
	} // setNullAll

	// rethrows the given throwable unchanged, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The type argument is inferred at the call site, and the cast to it is erased at runtime,
		// so the original Throwable is thrown unchanged and unwrapped. The declared
		// RuntimeException return type lets callers write "throw rethrow(e)" so the compiler
		// treats that path as ending there.
		throw (T) thrown;
	} // rethrow
	
} // InvokeResourceActData
