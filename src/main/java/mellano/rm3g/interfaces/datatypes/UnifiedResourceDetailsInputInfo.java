package mellano.rm3g.interfaces.datatypes;

import mellano.gen3g.domains.DOMAINyesnoind;
import mellano.gen3g.exceptions.InvalidDataException;
import mellano.gen3g.exceptions.InvalidValueException;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Request holder with three composite parts and one yes/no byte. Each part can be a Java null, a
 * "not assigned" object whose fields are all unassigned, or a real value, and the methods below
 * keep those three states apart.
 */
public class UnifiedResourceDetailsInputInfo  implements Cloneable, Serializable{



	/**
	 * Field index definitions
	 */
	public static final int FI_RM_SESSION_DATA = 0;
	public static final int FI_UNIFIED_ENTITY_ID_INFO = FI_RM_SESSION_DATA +1;
	public static final int FI_REQUEST_DATA_INFO = FI_UNIFIED_ENTITY_ID_INFO +1;
	public static final int FI_EXPORT_TO_FILE = FI_REQUEST_DATA_INFO +1;


	/**
	 * Field name definitions
	 */
	protected static final String FN_RM_SESSION_DATA = "RmSessionData";
	protected static final String FN_UNIFIED_ENTITY_ID_INFO = "UnifiedEntityIdInfo";
	protected static final String FN_REQUEST_DATA_INFO = "RequestDataInfo";
	protected static final String FN_EXPORT_TO_FILE = "ExportToFile";

	/**
	 * The data holders
	 */
	private RMSessionData				rmSessionData;
	private RMEntityIdInfo				unifiedEntityIdInfo;
	private RMRequestDataInfo			requestDataInfo;
	private byte 						exportToFile;

	/** 
	  * Construct of UnifiedResourceDetailsInputInfo when all the attributes or composites are optional
	  * and then we need to set the defaults
	*/
	public UnifiedResourceDetailsInputInfo()
	{
		init();

		// init() has already built the sub-objects, so only the primitive field still needs its
		// default.
		this.exportToFile = DOMAINyesnoind.getDefaultValue();

	}

	/** 
	  * Copy Construct of UnifiedResourceDetailsInputInfo when all the attributes or composites are optional
	  * and then we need to set the defaults
	  * @param other		the other object to copy the data from
	*/
	public UnifiedResourceDetailsInputInfo(UnifiedResourceDetailsInputInfo other)
	{
		// Sub-objects are deep-copied through cloneMe. A null part in other stays null and is not
		// rebuilt with defaults.
		init(other);

		this.exportToFile                  = other.exportToFile;

	}


	/** 
	  * Init the UnifiedResourceDetailsInputInfo - build all sub objects
	*/
	public void init()
	{

		this.rmSessionData = new RMSessionData();
		this.unifiedEntityIdInfo = new RMEntityIdInfo();
		this.requestDataInfo = new RMRequestDataInfo();

	}


	/** 
	  * Init the UnifiedResourceDetailsInputInfo - from the other, 
	  * this is used to speed the copy case by calling cloneMe for sub objects instead of init()
	  * @param other		the other object to copy the data from
	*/
	public void init(UnifiedResourceDetailsInputInfo other)
	{

		this.rmSessionData = (other.rmSessionData == null ? null : other.rmSessionData.cloneMe());
		this.unifiedEntityIdInfo = (other.unifiedEntityIdInfo == null ? null : other.unifiedEntityIdInfo.cloneMe());
		this.requestDataInfo = (other.requestDataInfo == null ? null : other.requestDataInfo.cloneMe());

	}


	/** 
	  * Copy the other UnifiedResourceDetailsInputInfo data to this, 
	  * this is performed by calling copyData and not by setting the other object as the object data
	  * @param other		the other object to copy the data from
	*/
	public void copyData(UnifiedResourceDetailsInputInfo other)
	{
		// A null part in other makes ours null. If ours is null it gets a clone. Otherwise the
		// values are copied into our existing object, so anyone holding that object sees the new
		// values.
		if (other.rmSessionData == null)
			this.rmSessionData = null;
		else if (this.rmSessionData == null)
			this.rmSessionData = (other.rmSessionData == null ? null : other.rmSessionData.cloneMe());
		else
			this.rmSessionData.copyData(other.rmSessionData);
		if (other.unifiedEntityIdInfo == null)
			this.unifiedEntityIdInfo = null;
		else if (this.unifiedEntityIdInfo == null)
			this.unifiedEntityIdInfo = (other.unifiedEntityIdInfo == null ? null : other.unifiedEntityIdInfo.cloneMe());
		else
			this.unifiedEntityIdInfo.copyData(other.unifiedEntityIdInfo);
		if (other.requestDataInfo == null)
			this.requestDataInfo = null;
		else if (this.requestDataInfo == null)
			this.requestDataInfo = (other.requestDataInfo == null ? null : other.requestDataInfo.cloneMe());
		else
			this.requestDataInfo.copyData(other.requestDataInfo);

		
		this.exportToFile                  = other.exportToFile;

	}


	/** 
	  * The cloneMe methos which use the copy constructor to create a clone of the other
	*/
	public UnifiedResourceDetailsInputInfo cloneMe()
	{
		return new UnifiedResourceDetailsInputInfo(this);
	}

	/** 
	  * The cloneToPublic method which create the a new UnifiedResourceDetailsInputInfo and set the load (this data) into it 
	  * in order to return this object to the customer
	*/
	public UnifiedResourceDetailsInputInfo cloneToPublic()
	{
		// The default constructor builds fresh sub-objects, and setCloneToPublic then replaces
		// every one of them.
		UnifiedResourceDetailsInputInfo tmp = new UnifiedResourceDetailsInputInfo();
		tmp.setCloneToPublic(this);
		return tmp;
	}
	
	/** 
	  * The setCloneToPublic method which setting the new object with the data of this
	*/
	protected void setCloneToPublic(UnifiedResourceDetailsInputInfo other)
	{
		RMSessionData tmp1 = other.getRmSessionData();
		this.rmSessionData = (tmp1 == null ? null : tmp1.cloneToPublic());
		RMEntityIdInfo tmp2 = other.getUnifiedEntityIdInfo();
		this.unifiedEntityIdInfo = (tmp2 == null ? null : tmp2.cloneToPublic());
		RMRequestDataInfo tmp3 = other.getRequestDataInfo();
		this.requestDataInfo = (tmp3 == null ? null : tmp3.cloneToPublic());

		this.exportToFile                  = other.exportToFile;

	}

	
	/**
	 *	Set and get of the data for the fields
	**/                         
	public RMSessionData getRmSessionData()
	{
		// Returns the internal object, not a copy. A caller that changes it changes this holder.
		return (this.rmSessionData);
	}
	public RMEntityIdInfo getUnifiedEntityIdInfo()
	{
		return (this.unifiedEntityIdInfo);
	}
	public RMRequestDataInfo getRequestDataInfo()
	{
		return (this.requestDataInfo);
	}

	public byte getExportToFile()
	{
		return (this.exportToFile);
	}


	public void setRmSessionData(
	RMSessionData aRmSessionData)
	{
		// When both objects exist and share a runtime class, the argument's values go into our
		// existing object and the argument itself is not kept. In every other case the caller's
		// reference is stored, including null or an instance of another class.
		if ( this.rmSessionData != null &&
		     aRmSessionData != null && 
		     (this.rmSessionData.getClass() == aRmSessionData.getClass()))  
			// then we can call copydata of the internal data since this is the same data type
			this.rmSessionData.copyData(aRmSessionData);
		else
			this.rmSessionData = aRmSessionData;
	}
	public void setUnifiedEntityIdInfo(
	RMEntityIdInfo aUnifiedEntityIdInfo)
	{
		if ( this.unifiedEntityIdInfo != null &&
		     aUnifiedEntityIdInfo != null && 
		     (this.unifiedEntityIdInfo.getClass() == aUnifiedEntityIdInfo.getClass()))  
			// then we can call copydata of the internal data since this is the same data type
			this.unifiedEntityIdInfo.copyData(aUnifiedEntityIdInfo);
		else
			this.unifiedEntityIdInfo = aUnifiedEntityIdInfo;
	}
	public void setRequestDataInfo(
	RMRequestDataInfo aRequestDataInfo)
	{
		if ( this.requestDataInfo != null &&
		     aRequestDataInfo != null && 
		     (this.requestDataInfo.getClass() == aRequestDataInfo.getClass()))  
			// then we can call copydata of the internal data since this is the same data type
			this.requestDataInfo.copyData(aRequestDataInfo);
		else
			this.requestDataInfo = aRequestDataInfo;
	}

	public void setExportToFile(byte aExportToFile)
	{
		this.exportToFile = aExportToFile;
	}


	/**
	 *	compare with other object of this type
	 *	@param other		the object to compare
	**/                  
	public boolean equals(Object other)
	{
		// Parts are compared with their own equals, and the byte is compared by value.
		if (!(other instanceof UnifiedResourceDetailsInputInfo))
			return false;
		else
			return ((this.rmSessionData == null ? ((UnifiedResourceDetailsInputInfo)other).rmSessionData == null : this.rmSessionData.equals(((UnifiedResourceDetailsInputInfo)other).rmSessionData)) &&
			        (this.unifiedEntityIdInfo == null ? ((UnifiedResourceDetailsInputInfo)other).unifiedEntityIdInfo == null : this.unifiedEntityIdInfo.equals(((UnifiedResourceDetailsInputInfo)other).unifiedEntityIdInfo)) &&
			        (this.requestDataInfo == null ? ((UnifiedResourceDetailsInputInfo)other).requestDataInfo == null : this.requestDataInfo.equals(((UnifiedResourceDetailsInputInfo)other).requestDataInfo)) &&
			        this.exportToFile == ((UnifiedResourceDetailsInputInfo)other).exportToFile);
	}

	// Built from the fields that equals compares.
	public int hashCode()
	{
		return java.util.Objects.hash(rmSessionData, unifiedEntityIdInfo, requestDataInfo, exportToFile);
	}


	/**
	 *	Check all the data and verify the the data is valid for all fields
	**/                  
	public void checkData() throws InvalidDataException
	{
		// Every failing field is collected so one exception can list all of them. A part that is
		// null or wholly not assigned is not validated.
		HashSet errFields = null; 	// hold all the error fileds for later throw if found..
		boolean is_not_assigned = false;


		if (rmSessionData != null &&
		    !isRmSessionDataUnAssigned())
		{
		
			try 
			{
				rmSessionData.checkData();					
			}
			catch (InvalidDataException ide)
			{				
				 if (errFields == null)
					 errFields = new HashSet();

				 errFields.add("rmSessionData");				
			}
		}


		if (unifiedEntityIdInfo != null &&
		    !isUnifiedEntityIdInfoUnAssigned())
		{
		
			try 
			{
				unifiedEntityIdInfo.checkData();					
			}
			catch (InvalidDataException ide)
			{				
				 if (errFields == null)
					 errFields = new HashSet();

				 errFields.add("unifiedEntityIdInfo");				
			}
		}


		if (requestDataInfo != null &&
		    !isRequestDataInfoUnAssigned())
		{
		
			try 
			{
				requestDataInfo.checkData();					
			}
			catch (InvalidDataException ide)
			{				
				 if (errFields == null)
					 errFields = new HashSet();

				 errFields.add("requestDataInfo");				
			}
		}

		// The net effect is that checkValue runs only when the byte is both assigned and not the
		// domain null. Both of those states pass without error.
		is_not_assigned = DOMAINyesnoind.isNotAssigned(exportToFile);
		if (is_not_assigned ||
		    !DOMAINyesnoind.isNull(exportToFile))
		{
			if (!is_not_assigned)
			{
				try
				{
					DOMAINyesnoind.checkValue(exportToFile);

				}
				catch (InvalidValueException ive)
				{
					 if (errFields == null)
						 errFields = new HashSet();

					 errFields.add("exportToFile");
				}
			}

		}

		if (errFields != null)
			throw new InvalidDataException(errFields);
	}

	/**
	 *	return a string presentation of the data
	**/                  
	public String toString()
	{
		StringBuffer stringBuffer = new StringBuffer();

		final String initTxt = "[";

		final String endTxt = "]\n";
		final String endFinalTxt = "]";
		
		stringBuffer.append(new StringBuffer().append(initTxt).append("rmSessionData").append("=").append(rmSessionData).append(endTxt).toString());
		stringBuffer.append(new StringBuffer().append(initTxt).append("unifiedEntityIdInfo").append("=").append(unifiedEntityIdInfo).append(endTxt).toString());
		stringBuffer.append(new StringBuffer().append(initTxt).append("requestDataInfo").append("=").append(requestDataInfo).append(endTxt).toString());

		// The last entry ends with "]" and no newline, so the output has no trailing line break.
		stringBuffer.append(new StringBuffer().append(initTxt).append("exportToFile").append("=").append(DOMAINyesnoind.toString(exportToFile)).append(endFinalTxt).toString());
		

		return (stringBuffer.toString());
	}

   /**
	* Sets all the fields to not assigned.
	**/
	public void setUnAssignedAll()
	{
		this.setRmSessionDataUnAssigned();
		this.setUnifiedEntityIdInfoUnAssigned();
		this.setRequestDataInfoUnAssigned();
		this.setExportToFileUnAssigned();

	}

	public void setRmSessionDataUnAssigned()
	{
		// A fresh object is marked unassigned and passed through the setter. If the current part
		// has the same class, it is overwritten in place instead of replaced.
		RMSessionData aRmSessionData = new RMSessionData();
		aRmSessionData.setUnAssignedAll();

		this.setRmSessionData(aRmSessionData);
	}
	public void setUnifiedEntityIdInfoUnAssigned()
	{
		RMEntityIdInfo aUnifiedEntityIdInfo = new RMEntityIdInfo();
		aUnifiedEntityIdInfo.setUnAssignedAll();

		this.setUnifiedEntityIdInfo(aUnifiedEntityIdInfo);
	}
	public void setRequestDataInfoUnAssigned()
	{
		RMRequestDataInfo aRequestDataInfo = new RMRequestDataInfo();
		aRequestDataInfo.setUnAssignedAll();

		this.setRequestDataInfo(aRequestDataInfo);
	}


	public void setExportToFileUnAssigned()
	{
		this.setExportToFile(DOMAINyesnoind.UNASSIGNED);
	}



   /**
	* isNotAssigned checks if all the fields for this object container are not_assigned
	* @return true in case all fields (and component fields) are not_assigned
	* @returns false otherwise, also in case only part of the object is not_assigned
	* In case of 'false', use the completeNotAssignedData(currentData) to complete 
	* the not_assigned data before sending or comparing.
	**/
	public boolean isNotAssignedAll()
	{
		// A null part counts as assigned, so any null part makes the result false.
		if (getRmSessionData() == null ||
		    !getRmSessionData().isNotAssignedAll())
			return (false);

		if (getUnifiedEntityIdInfo() == null ||
		    !getUnifiedEntityIdInfo().isNotAssignedAll())
			return (false);

		if (getRequestDataInfo() == null ||
		    !getRequestDataInfo().isNotAssignedAll())
			return (false);

		if (!DOMAINyesnoind.isNotAssigned(getExportToFile()))
			return (false);

		return(true);
	}


   /**
	* completeNotAssignedData copy all not_assigned data from a given object (parameter)
	* In case specific component is Not Assigned, (i.e isNotAssignedAll() return true)
	*  the current component value is reset completly And assigned with the param info.
	* In case it does have some field value, it will recursivly call the component to compate data...
	* 
	* @param currentData - object (usually current data) to copy into this object
	**/
	public void completeNotAssignedData(UnifiedResourceDetailsInputInfo currentData)
	{
		// A null argument leaves everything unchanged. A part that is wholly unassigned is taken
		// from currentData through its setter. That can store currentData's own object, or null,
		// and it copies in place only when the classes match. A partly assigned part recurses, and
		// a null part here stays null.
		if (currentData == null)
			return;

		if (getRmSessionData() != null)
		{
			if (getRmSessionData().isNotAssignedAll())
				setRmSessionData(currentData.getRmSessionData());
			else
				getRmSessionData().completeNotAssignedData(currentData.getRmSessionData());
		}

		if (getUnifiedEntityIdInfo() != null)
		{
			if (getUnifiedEntityIdInfo().isNotAssignedAll())
				setUnifiedEntityIdInfo(currentData.getUnifiedEntityIdInfo());
			else
				getUnifiedEntityIdInfo().completeNotAssignedData(currentData.getUnifiedEntityIdInfo());
		}

		if (getRequestDataInfo() != null)
		{
			if (getRequestDataInfo().isNotAssignedAll())
				setRequestDataInfo(currentData.getRequestDataInfo());
			else
				getRequestDataInfo().completeNotAssignedData(currentData.getRequestDataInfo());
		}
		if (DOMAINyesnoind.isNotAssigned(getExportToFile()))
			setExportToFile(currentData.getExportToFile());

	}


   /**
	* completeNotAssignedData will fill the not assigned fields with some constant values
	* (similar to setAllUnAssigned()), but will not do any setUnassigned for currently assigned data
	* if as part of the sub components we have not assigned fields, we will continue the recursive approach
	* 
	**/
	public void completeNotAssignedData()
	{


		// Unassigned data becomes null: wholly unassigned parts are dropped to null, and partly
		// assigned parts recurse.
		if (getRmSessionData() != null)
		{
			if (getRmSessionData().isNotAssignedAll())
				setRmSessionData(null);
			else
				getRmSessionData().completeNotAssignedData();
		}

		if (getUnifiedEntityIdInfo() != null)
		{
			if (getUnifiedEntityIdInfo().isNotAssignedAll())
				setUnifiedEntityIdInfo(null);
			else
				getUnifiedEntityIdInfo().completeNotAssignedData();
		}

		if (getRequestDataInfo() != null)
		{
			if (getRequestDataInfo().isNotAssignedAll())
				setRequestDataInfo(null);
			else
				getRequestDataInfo().completeNotAssignedData();
		}
		if (DOMAINyesnoind.isNotAssigned(getExportToFile()))
		setExportToFile(DOMAINyesnoind.NULL);

	}

   /**
	* isXXXUnAssigned checks if the specific attribute is not_assigned only
	* @return true in case this attribute is not_assigned
	* @returns false otherwise
	**/
	public boolean isRmSessionDataUnAssigned()
	{
		// A null part is not "unassigned"; only an existing object whose fields are all unassigned
		// is.
		if (getRmSessionData() == null ||
		    !getRmSessionData().isNotAssignedAll())
			return (false);

		return (true);
	}

	public boolean isUnifiedEntityIdInfoUnAssigned()
	{
		if (getUnifiedEntityIdInfo() == null ||
		    !getUnifiedEntityIdInfo().isNotAssignedAll())
			return (false);

		return (true);
	}

	public boolean isRequestDataInfoUnAssigned()
	{
		if (getRequestDataInfo() == null ||
		    !getRequestDataInfo().isNotAssignedAll())
			return (false);

		return (true);
	}


	public boolean isExportToFileUnAssigned()
	{
		if (DOMAINyesnoind.isNotAssigned(getExportToFile()))
			return (true);

		return (false);
	}





   /**
	* isXXXNull checks if the specific attribute is null only
	* @return true in case this attribute is null
	* @returns false otherwise
	**/
	public boolean isRmSessionDataNull()
	{
		// Tests only the Java reference, so a not-assigned object still counts as non-null.
		if (getRmSessionData() == null)
			return (true);

		return (false);
	}

	public boolean isUnifiedEntityIdInfoNull()
	{
		if (getUnifiedEntityIdInfo() == null)
			return (true);

		return (false);
	}

	public boolean isRequestDataInfoNull()
	{
		if (getRequestDataInfo() == null)
			return (true);

		return (false);
	}


	public boolean isExportToFileNull()
	{
		// For the byte, "null" is a domain value checked by DOMAINyesnoind, not a Java null.
		if (DOMAINyesnoind.isNull(getExportToFile()))
			return (true);

		return (false);
	}


   /**
	* setNullAll sets all the fields to null for this object
	**/
	public void setNullAll()
	{
		// Passing null always stores null, because the in-place copy branch needs a non-null
		// argument.
		this.setRmSessionData(null);
		this.setUnifiedEntityIdInfo(null);
		this.setRequestDataInfo(null);
		this.setExportToFile(DOMAINyesnoind.NULL);

	}


}
