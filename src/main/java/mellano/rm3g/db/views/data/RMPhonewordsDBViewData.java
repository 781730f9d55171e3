package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;

/**
 * Phoneword row holder with the AppControlField fields and one PhonewordInfoExt. Only the
 * PhonewordInfoExt is created on demand.
 */
@SuppressWarnings({"serial"})
public class RMPhonewordsDBViewData implements AppControlField {
	private int operatorID;

	// As a short, the stamp is limited to -32768 to 32767.
	private short updateStamp;

	private java.util.Date sysCreationDate;

	private java.util.Date sysUpdateDate;

	private String applicationId;

	private String serviceCode;

	private PhonewordInfoExt phonewordInfoExt;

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
		// The given Date object is kept, not copied, so caller changes to it show here.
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
	* Sets phonewordInfoExt.
	* @param phonewordInfoExt The value to assign to phonewordInfoExt
	*/
	public void setPhonewordInfoExt(PhonewordInfoExt phonewordInfoExt)  {
		this.phonewordInfoExt = phonewordInfoExt;
	}

	/**
	* Returns phonewordInfoExt.
	* @return PhonewordInfoExt
	*/
	public PhonewordInfoExt getPhonewordInfoExt()  {
		// Null, from never setting the field or setting it to null, becomes a new empty instance
		// that is kept on this holder.
		if (phonewordInfoExt == null) {
			phonewordInfoExt = new PhonewordInfoExt();
		}
		return phonewordInfoExt;
	}
}
