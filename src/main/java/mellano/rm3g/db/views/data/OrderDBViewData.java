package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;

/**
 * Order row holder. The control fields are plain values, so operatorID and updateStamp read as 0,
 * and the dates and strings as null, until set.
 */
@SuppressWarnings({"serial"})
public class OrderDBViewData implements AppControlField {
	private int operatorID;

	// Stored as a short, so the stamp range is -32768 to 32767. A wider int must be narrowed by
	// the caller.
	private short updateStamp;

	private java.util.Date sysCreationDate;

	private java.util.Date sysUpdateDate;

	private String applicationId;

	private String serviceCode;

	private OrderGeneralInfoExt orderGeneralInfoExt;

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
		// The Date reference is kept as passed, so later changes the caller makes to it show here.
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
	* Sets orderGeneralInfoExt.
	* @param orderGeneralInfoExt The value to assign to orderGeneralInfoExt
	*/
	public void setOrderGeneralInfoExt(OrderGeneralInfoExt orderGeneralInfoExt)  {
		this.orderGeneralInfoExt = orderGeneralInfoExt;
	}

	/**
	* Returns orderGeneralInfoExt.
	* @return OrderGeneralInfoExt
	*/
	public OrderGeneralInfoExt getOrderGeneralInfoExt()  {
		// Null, whether never set or set explicitly, is replaced by a new empty instance. That
		// instance is kept, so repeated calls return the same object.
		if (orderGeneralInfoExt == null) {
			orderGeneralInfoExt = new OrderGeneralInfoExt();
		}
		return orderGeneralInfoExt;
	}
}
