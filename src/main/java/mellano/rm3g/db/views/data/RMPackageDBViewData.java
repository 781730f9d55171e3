package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;

/**
 * Package row holder: control fields, the package identifier, status, general info and parent
 * identifier. Only the four nested objects are created on demand; the control fields stay 0 or
 * null until set.
 */
@SuppressWarnings({"serial"})
public class RMPackageDBViewData implements AppControlField {
	private int operatorID;

	// The stamp is a short, so only -32768 to 32767 fit, and an int must be cast by the caller.
	private short updateStamp;

	private java.util.Date sysCreationDate;

	private java.util.Date sysUpdateDate;

	private String applicationId;

	private String serviceCode;

	// rMEntityIdInfoExt and parentId share a type but are separate fields, each created on its
	// own.
	private RMEntityIdInfoExt rMEntityIdInfoExt;

	private StatusInfoExt statusInfoExt;

	private GeneralInfoExt generalInfoExt;

	private RMEntityIdInfoExt parentId;

	/**
	* Sets operatorID.
	* @param operatorID The value to assign to operatorID
	*/
	public void setOperatorID(int operatorID)  {
		this.operatorID = operatorID;
	}

	/**
	* Returns operatorID.
	* @return int
	*/
	public int getOperatorID()  {
		return operatorID;
	}

	/**
	* Sets updateStamp.
	* @param updateStamp The value to assign to updateStamp
	*/
	public void setUpdateStamp(short updateStamp)  {
		this.updateStamp = updateStamp;
	}

	/**
	* Returns updateStamp.
	* @return short
	*/
	public short getUpdateStamp()  {
		return updateStamp;
	}

	/**
	* Sets sysCreationDate.
	* @param sysCreationDate The value to assign to sysCreationDate
	*/
	public void setSysCreationDate(java.util.Date sysCreationDate)  {
		// Stores the Date reference as given, not a copy.
		this.sysCreationDate = sysCreationDate;
	}

	/**
	* Returns sysCreationDate.
	* @return java.util.Date
	*/
	public java.util.Date getSysCreationDate()  {
		return sysCreationDate;
	}

	/**
	* Sets sysUpdateDate.
	* @param sysUpdateDate The value to assign to sysUpdateDate
	*/
	public void setSysUpdateDate(java.util.Date sysUpdateDate)  {
		this.sysUpdateDate = sysUpdateDate;
	}

	/**
	* Returns sysUpdateDate.
	* @return java.util.Date
	*/
	public java.util.Date getSysUpdateDate()  {
		return sysUpdateDate;
	}

	/**
	* Sets applicationId.
	* @param applicationId The value to assign to applicationId
	*/
	public void setApplicationId(String applicationId)  {
		this.applicationId = applicationId;
	}

	/**
	* Returns applicationId.
	* @return String
	*/
	public String getApplicationId()  {
		return applicationId;
	}

	/**
	* Sets serviceCode.
	* @param serviceCode The value to assign to serviceCode
	*/
	public void setServiceCode(String serviceCode)  {
		this.serviceCode = serviceCode;
	}

	/**
	* Returns serviceCode.
	* @return String
	*/
	public String getServiceCode()  {
		return serviceCode;
	}

	/**
	* Sets rMEntityIdInfoExt.
	* @param rMEntityIdInfoExt The value to assign to rMEntityIdInfoExt
	*/
	public void setRMEntityIdInfoExt(RMEntityIdInfoExt rMEntityIdInfoExt)  {
		this.rMEntityIdInfoExt = rMEntityIdInfoExt;
	}

	/**
	* Returns rMEntityIdInfoExt.
	* @return RMEntityIdInfoExt
	*/
	public RMEntityIdInfoExt getRMEntityIdInfoExt()  {
		// A null here, unset or cleared, yields a new empty instance that is stored, so the next
		// call returns the same one.
		if (rMEntityIdInfoExt == null) {
			rMEntityIdInfoExt = new RMEntityIdInfoExt();
		}
		return rMEntityIdInfoExt;
	}

	/**
	* Sets statusInfoExt.
	* @param statusInfoExt The value to assign to statusInfoExt
	*/
	public void setStatusInfoExt(StatusInfoExt statusInfoExt)  {
		this.statusInfoExt = statusInfoExt;
	}

	/**
	* Returns statusInfoExt.
	* @return StatusInfoExt
	*/
	public StatusInfoExt getStatusInfoExt()  {
		if (statusInfoExt == null) {
			statusInfoExt = new StatusInfoExt();
		}
		return statusInfoExt;
	}

	/**
	* Sets generalInfoExt.
	* @param generalInfoExt The value to assign to generalInfoExt
	*/
	public void setGeneralInfoExt(GeneralInfoExt generalInfoExt)  {
		this.generalInfoExt = generalInfoExt;
	}

	/**
	* Returns generalInfoExt.
	* @return GeneralInfoExt
	*/
	public GeneralInfoExt getGeneralInfoExt()  {
		if (generalInfoExt == null) {
			generalInfoExt = new GeneralInfoExt();
		}
		return generalInfoExt;
	}

	/**
	* Sets parentId.
	* @param parentId The value to assign to parentId
	*/
	public void setParentId(RMEntityIdInfoExt parentId)  {
		this.parentId = parentId;
	}

	/**
	* Returns parentId.
	* @return RMEntityIdInfoExt
	*/
	public RMEntityIdInfoExt getParentId()  {
		// The parent identifier follows the same rule: never null on read, and created empty and
		// kept when absent.
		if (parentId == null) {
			parentId = new RMEntityIdInfoExt();
		}
		return parentId;
	}
}
