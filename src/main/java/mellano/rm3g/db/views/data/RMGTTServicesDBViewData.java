package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

/**
 * Services row holder with the AppControlField fields and one RMEntityIdInfoExt. The numeric
 * control fields default to 0 and the rest to null.
 */
@SuppressWarnings({"serial"})
public class RMGTTServicesDBViewData implements AppControlField {
	private int operatorID;

	// As a short, the stamp holds only -32768 to 32767.
	private short updateStamp;

	private java.util.Date sysCreationDate;

	private java.util.Date sysUpdateDate;

	private String applicationId;

	private String serviceCode;

	private RMEntityIdInfoExt rMEntityIdInfoExt;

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
		// Stores the caller's Date reference itself, not a copy, so later changes to that Date
		// show here.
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
		// A null identifier, unset or cleared through the setter, is replaced by a new empty
		// instance that stays on this holder.
		if (rMEntityIdInfoExt == null) {
			rMEntityIdInfoExt = new RMEntityIdInfoExt();
		}
		return rMEntityIdInfoExt;
	}
}
