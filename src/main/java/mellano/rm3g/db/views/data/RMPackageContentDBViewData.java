package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

/**
 * Package content row holder: control fields plus two separate RMEntityIdInfoExt values, the
 * parent and the component.
 */
@SuppressWarnings({"serial"})
public class RMPackageContentDBViewData implements AppControlField {
	private int operatorID;

	private short updateStamp;

	private java.util.Date sysCreationDate;

	private java.util.Date sysUpdateDate;

	private String applicationId;

	private String serviceCode;

	// parentId and component are distinct fields. Passing one object to both setters makes them
	// share it, so edits through one show in the other.
	private RMEntityIdInfoExt parentId;

	private RMEntityIdInfoExt component;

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
		// Keeps the caller's Date object rather than a copy.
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
		// Creates and keeps an empty identifier when none is set, independently of component.
		if (parentId == null) {
			parentId = new RMEntityIdInfoExt();
		}
		return parentId;
	}

	/**
	* Sets component.
	* @param component The value to assign to component
	*/
	public void setComponent(RMEntityIdInfoExt component)  {
		this.component = component;
	}

	/**
	* Returns component.
	* @return RMEntityIdInfoExt
	*/
	public RMEntityIdInfoExt getComponent()  {
		// Same lazy creation as parentId. The two never share an instance unless the caller set
		// one object into both.
		if (component == null) {
			component = new RMEntityIdInfoExt();
		}
		return component;
	}
}
