package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;
import mellano.rm3g.domains.DOMAINrmattrnm;
import mellano.rm3g.domains.DOMAINrmattrval;
import mellano.rm3g.domains.DOMAINrmresdesc;

import java.io.Serializable;
import java.util.HashSet;

/**
 * This is the JAVA representation of the attributesDataInfo presentation.
 */

public class AttributesDataInfo extends BasicData implements Cloneable, Serializable
{

	//FIELD_INDICATOR
	public final static int FI_ATTR_NAME = 1000;
	/**
	 * Field indicators run consecutively from 1000, one per attribute field in declaration order.
	 */
	public final static int FI_ATTR_DESC = 1001;
	public final static int FI_ATTR_VALUE = 1002;
	public final static int FI_ATTR_QUERY_IND = 1003;
	public final static int FI_ATTR_UPDATE_IND = 1004;
	public final static int FI_ATTR_RSC_IND = 1005;

	//FIELD_NAME
	protected final static String FN_ATTR_NAME = "AttrName";
	/**
	 * Field names are capitalised forms of the member names, e.g. attrDesc becomes "AttrDesc".
	 */
	protected final static String FN_ATTR_DESC = "AttrDesc";
	protected final static String FN_ATTR_VALUE = "AttrValue";
	protected final static String FN_ATTR_QUERY_IND = "AttrQueryInd";
	protected final static String FN_ATTR_UPDATE_IND = "AttrUpdateInd";
	protected final static String FN_ATTR_RSC_IND = "AttrRscInd";

	private String attrName;
	private String attrDesc;
	private String attrValue;
	private byte attrQueryInd;
	private byte attrUpdateInd;
	private byte attrRscInd;

	/**
	 * Creates a new instance of AttributesDataInfo class, with default values.
	 */
	public AttributesDataInfo()
	{
		// Each field starts at its domain's default rather than the unassigned marker;
		// setUnAssignedAll is needed for that state.
		super();
		attrName = DOMAINrmattrnm.getDefaultValue();
		attrDesc = DOMAINrmresdesc.getDefaultValue();
		attrValue = DOMAINrmattrval.getDefaultValue();
		attrQueryInd = DOMAINyesnoind.getDefaultValue();
		attrUpdateInd = DOMAINyesnoind.getDefaultValue();
		attrRscInd = DOMAINyesnoind.getDefaultValue();
	}

	/**
	 * Creates a new instance of AttributesDataInfo class containing values of a given instance.
	 * The initialization contains data not contained in super (BasicData).
	 * @param other - The AttributesDataInfo to be cloned.
	 */
	public AttributesDataInfo(AttributesDataInfo other)
	{
		super(other);
		// init(other) runs before the fields below are copied. An override therefore sees this
		// instance's attr fields at Java defaults (null and 0), not at the domain defaults.
		init(other);
		attrName = other.attrName;
		attrDesc = other.attrDesc;
		attrValue = other.attrValue;
		attrQueryInd = other.attrQueryInd;
		attrUpdateInd = other.attrUpdateInd;
		attrRscInd = other.attrRscInd;
	}

	public void init()
	{
		super.init();
	}

	/**
	 * Initialization hook called with the given instance; does nothing here.
	 * @param other - The AttributesDataInfo to be init from.
	 */
	public void init(AttributesDataInfo other)
	{
	}

	/**
	 * Copies the data from the given instance.
	 * The copy contains data not contained in super (BasicData).
	 * @param other - The AttributesDataInfo to be copied from.
	 */
	public void copyData(AttributesDataInfo other)
	{
		super.copyData(other);
		// Strings are shared by reference and bytes are copied by value; both kinds are immutable,
		// so later setters on either instance do not affect the other.
		attrName = other.attrName;
		attrDesc = other.attrDesc;
		attrValue = other.attrValue;
		attrQueryInd = other.attrQueryInd;
		attrUpdateInd = other.attrUpdateInd;
		attrRscInd = other.attrRscInd;
	}

	/**
	 * Creates a clone of this instance.
	 * @return The clone of type BasicData.
	 */
	public BasicData cloneMe()
	{
		// This always builds a plain AttributesDataInfo, so a subclass must override it to keep
		// its own type and fields.
		return new AttributesDataInfo(this);
	}

	/**
	 * Creates a clone of this instance into a public datastructure.
	 * @return The clone of type BasicData.
	 */
	public BasicData cloneToPublic()
	{
		AttributesDataInfo tmp = new AttributesDataInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}

	/**
	 * Creates a clone of the given instance into a public datastructure.
	 * @param other - The attributesDataInfo datastructure to clone from.
	 */
	protected void setCloneToPublic(AttributesDataInfo other)
	{
		// The target was built by the no-arg constructor. This class's fields are set before super
		// here, the reverse of copyData.
		attrName = other.attrName;
		attrDesc = other.attrDesc;
		attrValue = other.attrValue;
		attrQueryInd = other.attrQueryInd;
		attrUpdateInd = other.attrUpdateInd;
		attrRscInd = other.attrRscInd;
		super.setCloneToPublic(other);
	}

	public String getAttrName ()
	{
		return attrName;
	}
	public String getAttrDesc ()
	{
		return attrDesc;
	}

	public String getAttrValue ()
	{
		return attrValue;
	}
	public byte getAttrQueryInd ()
	{
		return attrQueryInd;
	}
	public byte getAttrUpdateInd ()
	{
		return attrUpdateInd;
	}
	public byte getAttrRscInd ()
	{
		return attrRscInd;
	}

	public void setAttrName ( String aAttrName )
	{
		attrName = aAttrName;
	}
	public void setAttrDesc ( String aAttrDesc )
	{
		attrDesc = aAttrDesc;
	}
	public void setAttrValue ( String aAttrValue )
	{
		attrValue = aAttrValue;
	}
	public void setAttrQueryInd ( byte aAttrQueryInd )
	{
		attrQueryInd = aAttrQueryInd;
	}
	public void setAttrUpdateInd ( byte aAttrUpdateInd )
	{
		attrUpdateInd = aAttrUpdateInd;
	}
	public void setAttrRscInd ( byte aAttrRscInd )
	{
		attrRscInd = aAttrRscInd;
	}

	/**
	 * Compare this instance with given instance.
	 * @param other - The instance to be compared.
	 * @return true if equal, false otherwise.
	 */
	public boolean equals(Object other)
	{
		if (other instanceof AttributesDataInfo)
		{
			// BasicData is compared first. The strings go through their domain's equal, and the
			// indicators are compared by byte value.
			return super.equals(other)
				&& DOMAINrmattrnm.equal(((AttributesDataInfo)other).attrName,attrName)
				&& DOMAINrmresdesc.equal(((AttributesDataInfo)other).attrDesc,attrDesc)
				&& DOMAINrmattrval.equal(((AttributesDataInfo)other).attrValue,attrValue)
				&& attrQueryInd == ((AttributesDataInfo)other).attrQueryInd
				&& attrUpdateInd == ((AttributesDataInfo)other).attrUpdateInd
				&& attrRscInd == ((AttributesDataInfo)other).attrRscInd;
		}
		return false;
	}

	public int hashCode()
	{
		return java.util.Objects.hash(super.hashCode(), attrName, attrDesc, attrValue, attrQueryInd, attrUpdateInd, attrRscInd);
	}

	/**
	 * Checks the values of all fields that are assigned and not null.
	 * @exception InvalidDataException - In case data isn't valid; holds a HashSet
	 *      with the names of the invalid fields.
	 */
	public void checkData() throws InvalidDataException
	{
		// If the BasicData fields are invalid, the exception from super propagates and none of
		// this class's fields are checked.
		super.checkData();
		// errFields is created only on the first failure, so a fully valid instance allocates
		// nothing and throws nothing.
		HashSet errFields =	null;
		// Null and unassigned fields are skipped, so only fields holding a real value are
		// validated.
		if (!DOMAINrmattrnm.isNull(attrName)
			&&!DOMAINrmattrnm.isNotAssigned(attrName))
		{
			try
			{
				DOMAINrmattrnm.checkValue(attrName);
			}catch(InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();	
				}
				// Every failing field is recorded before throwing, so the exception lists all
				// invalid fields, not just the first. The names are the lower-case field names,
				// not the FN_ constants.
				errFields.add("attrName");
			}
		}
		if (!DOMAINrmresdesc.isNull(attrDesc)
			&&!DOMAINrmresdesc.isNotAssigned(attrDesc))
		{
			try
			{
				DOMAINrmresdesc.checkValue(attrDesc);
			}catch(InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();	
				}
				errFields.add("attrDesc");
			}
		}
		if (!DOMAINrmattrval.isNull(attrValue)
			&&!DOMAINrmattrval.isNotAssigned(attrValue))
		{
			try
			{
				DOMAINrmattrval.checkValue(attrValue);
			}catch(InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();	
				}
				errFields.add("attrValue");
			}
		}
		if (!DOMAINyesnoind.isNull(attrQueryInd)
			&&!DOMAINyesnoind.isNotAssigned(attrQueryInd))
		{
			try
			{
				DOMAINyesnoind.checkValue(attrQueryInd);
			}catch(InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();	
				}
				errFields.add("attrQueryInd");
			}
		}
		if (!DOMAINyesnoind.isNull(attrUpdateInd)
			&&!DOMAINyesnoind.isNotAssigned(attrUpdateInd))
		{
			try
			{
				DOMAINyesnoind.checkValue(attrUpdateInd);
			}catch(InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();	
				}
				errFields.add("attrUpdateInd");
			}
		}
		if (!DOMAINyesnoind.isNull(attrRscInd)
			&&!DOMAINyesnoind.isNotAssigned(attrRscInd))
		{
			try
			{
				DOMAINyesnoind.checkValue(attrRscInd);
			}catch(InvalidValueException ive)
			{
				if (errFields == null)
				{
					errFields = new HashSet();	
				}
				errFields.add("attrRscInd");
			}
		}
		if (errFields != null)
		{
			throw new InvalidDataException(errFields);
		}
	}

	/**
	 * Creates a String representation of this instance.
	 * @return String representation of this instance.
	 */
	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(super.toString()+"\n");
		stringBuffer.append("[attrName=").append(DOMAINrmattrnm.toString(attrName)).append("]\n");
		stringBuffer.append("[attrDesc=").append(DOMAINrmresdesc.toString(attrDesc)).append("]\n");
		stringBuffer.append("[attrValue=").append(DOMAINrmattrval.toString(attrValue)).append("]\n");
		stringBuffer.append("[attrQueryInd=").append(DOMAINyesnoind.toString(attrQueryInd)).append("]\n");
		stringBuffer.append("[attrUpdateInd=").append(DOMAINyesnoind.toString(attrUpdateInd)).append("]\n");
		// The last entry has no trailing newline, unlike the lines above it.
		stringBuffer.append("[attrRscInd=").append(DOMAINyesnoind.toString(attrRscInd)).append("]");
		return stringBuffer.toString();
	}

	/**
	 * Set all attributesDataInfo fields to UnAssigned values.
	 */
	public void setUnAssignedAll()
	{
		// Goes through the setters, so overrides of the UnAssigned setters apply. This class's
		// fields are reset before the BasicData ones.
		setAttrNameUnAssigned();
		setAttrDescUnAssigned();
		setAttrValueUnAssigned();
		setAttrQueryIndUnAssigned();
		setAttrUpdateIndUnAssigned();
		setAttrRscIndUnAssigned();
		super.setUnAssignedAll();
	}

	/**
	 * Set attrName field to UnAssigned value.
	 */
	public void setAttrNameUnAssigned ()
	{
		setAttrName(DOMAINrmattrnm.UNASSIGNED);
	}

	/**
	 * Set attrDesc field to UnAssigned value.
	 */
	public void setAttrDescUnAssigned ()
	{
		setAttrDesc(DOMAINrmresdesc.UNASSIGNED);
	}

	/**
	 * Set attrValue field to UnAssigned value.
	 */
	public void setAttrValueUnAssigned ()
	{
		setAttrValue(DOMAINrmattrval.UNASSIGNED);
	}

	/**
	 * Set attrQueryInd field to UnAssigned value.
	 */
	public void setAttrQueryIndUnAssigned ()
	{
		setAttrQueryInd(DOMAINyesnoind.UNASSIGNED);
	}

	/**
	 * Set attrUpdateInd field to UnAssigned value.
	 */
	public void setAttrUpdateIndUnAssigned ()
	{
		// Same unassigned marker, 127, as attrQueryInd.
		setAttrUpdateInd(DOMAINyesnoind.UNASSIGNED);
	}

	/**
	 * Set attrRscInd field to UnAssigned value.
	 */
	public void setAttrRscIndUnAssigned ()
	{
		// Same unassigned marker, 127, as attrQueryInd.
		setAttrRscInd(DOMAINyesnoind.UNASSIGNED);
	}

	/**
	 * Returns if all attributesDataInfo fields are Not Assigned.
	 * @return true if all attributesDataInfo fields are Not Assigned, false otherwise.
	 */
	public boolean isNotAssignedAll()
	{
		// Returns at the first assigned field; BasicData is consulted only when all six fields
		// here are unassigned.
		if(!DOMAINrmattrnm.isNotAssigned(getAttrName()))
			return false;
		if(!DOMAINrmresdesc.isNotAssigned(getAttrDesc()))
			return false;
		if(!DOMAINrmattrval.isNotAssigned(getAttrValue()))
			return false;
		if(!DOMAINyesnoind.isNotAssigned(getAttrQueryInd()))
			return false;
		if(!DOMAINyesnoind.isNotAssigned(getAttrUpdateInd()))
			return false;
		if(!DOMAINyesnoind.isNotAssigned(getAttrRscInd()))
			return false;
		return super.isNotAssignedAll();
	}

	/**
	 * Completes this instance into a fully assign datastructure by,
	 * setting not assigned fields to the value of the given instance;
	 * @param currentData - Instance to be used for completion.
	 */
	public void completeNotAssignedData( AttributesDataInfo currentData )
	{
		// A null currentData leaves the whole instance untouched, including the BasicData part.
		if (currentData == null) return;
		super.completeNotAssignedData(currentData);
		if (DOMAINrmattrnm.isNotAssigned(getAttrName()))
		{
			// The value is taken as it is, even if it is itself unassigned or null in currentData.
			setAttrName(currentData.getAttrName());
		}
		if (DOMAINrmresdesc.isNotAssigned(getAttrDesc()))
		{
			setAttrDesc(currentData.getAttrDesc());
		}
		if (DOMAINrmattrval.isNotAssigned(getAttrValue()))
		{
			setAttrValue(currentData.getAttrValue());
		}
		if (DOMAINyesnoind.isNotAssigned(getAttrQueryInd()))
		{
			setAttrQueryInd(currentData.getAttrQueryInd());
		}
		if (DOMAINyesnoind.isNotAssigned(getAttrUpdateInd()))
		{
			setAttrUpdateInd(currentData.getAttrUpdateInd());
		}
		if (DOMAINyesnoind.isNotAssigned(getAttrRscInd()))
		{
			setAttrRscInd(currentData.getAttrRscInd());
		}
	}

	/**
	 * Completes this instance into a fully assign datastructure by,
	 * setting not assigned fields to NULL;
	 */
	public void completeNotAssignedData()
	{
		super.completeNotAssignedData();
		// Only unassigned fields become null; assigned values, including ones already null, are
		// kept.
		if (DOMAINrmattrnm.isNotAssigned(getAttrName()))
		{
			setAttrName(DOMAINrmattrnm.NULL);
		}
		if (DOMAINrmresdesc.isNotAssigned(getAttrDesc()))
		{
			setAttrDesc(DOMAINrmresdesc.NULL);
		}
		if (DOMAINrmattrval.isNotAssigned(getAttrValue()))
		{
			setAttrValue(DOMAINrmattrval.NULL);
		}
		if (DOMAINyesnoind.isNotAssigned(getAttrQueryInd()))
		{
			// 64 is the byte this class writes as the null value for an indicator, the same as in
			// setNullAll. DOMAINyesnoind.isNull must accept it, or isAttrQueryIndNull reports
			// false after this call.
			setAttrQueryInd(DOMAINyesnoind.NULL);
		}
		if (DOMAINyesnoind.isNotAssigned(getAttrUpdateInd()))
		{
			setAttrUpdateInd(DOMAINyesnoind.NULL);
		}
		if (DOMAINyesnoind.isNotAssigned(getAttrRscInd()))
		{
			setAttrRscInd(DOMAINyesnoind.NULL);
		}
	}

	/**
	 * Returns if attrName field is Not Assigned.
	 * @return true if attrName field is Not Assigned, false otherwise.
	 */
	public boolean isAttrNameUnAssigned()
	{
		if(!DOMAINrmattrnm.isNotAssigned(getAttrName()))
			return false;
		return true;
	}

	/**
	 * Returns if attrDesc field is Not Assigned.
	 * @return true if attrDesc field is Not Assigned, false otherwise.
	 */
	public boolean isAttrDescUnAssigned()
	{
		if(!DOMAINrmresdesc.isNotAssigned(getAttrDesc()))
			return false;
		return true;
	}

	/**
	 * Returns if attrValue field is Not Assigned.
	 * @return true if attrValue field is Not Assigned, false otherwise.
	 */
	public boolean isAttrValueUnAssigned()
	{
		if(!DOMAINrmattrval.isNotAssigned(getAttrValue()))
			return false;
		return true;
	}

	/**
	 * Returns if attrQueryInd field is Not Assigned.
	 * @return true if attrQueryInd field is Not Assigned, false otherwise.
	 */
	public boolean isAttrQueryIndUnAssigned()
	{
		if(!DOMAINyesnoind.isNotAssigned(getAttrQueryInd()))
			return false;
		return true;
	}

	/**
	 * Returns if attrUpdateInd field is Not Assigned.
	 * @return true if attrUpdateInd field is Not Assigned, false otherwise.
	 */
	public boolean isAttrUpdateIndUnAssigned()
	{
		if(!DOMAINyesnoind.isNotAssigned(getAttrUpdateInd()))
			return false;
		return true;
	}

	/**
	 * Returns if attrRscInd field is Not Assigned.
	 * @return true if attrRscInd field is Not Assigned, false otherwise.
	 */
	public boolean isAttrRscIndUnAssigned()
	{
		if(!DOMAINyesnoind.isNotAssigned(getAttrRscInd()))
			return false;
		return true;
	}

	/**Returns if attrName field is null.
	 * @return true if attrName field is null, false otherwise.
	 */
	public boolean isAttrNameNull()
	{
		if(DOMAINrmattrnm.isNull(getAttrName()))
			return true;
		return false;
	}

	/**Returns if attrDesc field is null.
	 * @return true if attrDesc field is null, false otherwise.
	 */
	public boolean isAttrDescNull()
	{
		if(DOMAINrmresdesc.isNull(getAttrDesc()))
			return true;
		return false;
	}

	/**Returns if attrValue field is null.
	 * @return true if attrValue field is null, false otherwise.
	 */
	public boolean isAttrValueNull()
	{
		if(DOMAINrmattrval.isNull(getAttrValue()))
			return true;
		return false;
	}

	/**Returns if attrQueryInd field is null.
	 * @return true if attrQueryInd field is null, false otherwise.
	 */
	public boolean isAttrQueryIndNull()
	{
		if(DOMAINyesnoind.isNull(getAttrQueryInd()))
			return true;
		return false;
	}

	/**Returns if attrUpdateInd field is null.
	 * @return true if attrUpdateInd field is null, false otherwise.
	 */
	public boolean isAttrUpdateIndNull()
	{
		if(DOMAINyesnoind.isNull(getAttrUpdateInd()))
			return true;
		return false;
	}

	/**Returns if attrRscInd field is null.
	 * @return true if attrRscInd field is null, false otherwise.
	 */
	public boolean isAttrRscIndNull()
	{
		if(DOMAINyesnoind.isNull(getAttrRscInd()))
			return true;
		return false;
	}

	/**
	 * Set all AttributesDataInfo fields to Null values.
	 */
	public void setNullAll()
	{
		setAttrName(DOMAINrmattrnm.NULL);
		setAttrDesc(DOMAINrmresdesc.NULL);
		setAttrValue(DOMAINrmattrval.NULL);
		// Same null marker, 64, as completeNotAssignedData; keep the two in step.
		setAttrQueryInd(DOMAINyesnoind.NULL);
		setAttrUpdateInd(DOMAINyesnoind.NULL);
		setAttrRscInd(DOMAINyesnoind.NULL);
		super.setNullAll();
	}
}
