package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

/**
 * Package attributes row holder: control fields plus an AttributesDataExt and an
 * RMEntityIdInfoExt. The control values stay 0 or null until set.
 */
@SuppressWarnings({"serial"})
public class RMPackageAttributesDBViewData implements AppControlField {
	private int operatorID;

	// The short type limits the stamp to -32768 to 32767.
	private short updateStamp;

	private java.util.Date sysCreationDate;

	private java.util.Date sysUpdateDate;

	private String applicationId;

	private String serviceCode;

	private AttributesDataExt attributesDataExt;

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
		// The passed Date is kept by reference, so mutating it afterwards changes this holder too.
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
	* Sets attributesDataExt.
	* @param attributesDataExt The value to assign to attributesDataExt
	*/
	public void setAttributesDataExt(AttributesDataExt attributesDataExt)  {
		this.attributesDataExt = attributesDataExt;
	}

	/**
	* Returns attributesDataExt.
	* @return AttributesDataExt
	*/
	public AttributesDataExt getAttributesDataExt()  {
		// Each nested object is created independently on first read. Reading the attributes does
		// not create the identifier, and vice versa.
		if (attributesDataExt == null) {
			attributesDataExt = new AttributesDataExt();
		}
		return attributesDataExt;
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
		// Returns the stored identifier, creating and keeping an empty one when the field is null.
		if (rMEntityIdInfoExt == null) {
			rMEntityIdInfoExt = new RMEntityIdInfoExt();
		}
		return rMEntityIdInfoExt;
	}
}
