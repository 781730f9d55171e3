package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.util.Date;

/**
 * Holds the AppControlField control values together with an entity identifier and its attributes.
 */
public class RMUpdatePackageAttributesDBViewData implements AppControlField{

	/** AppControlField field */
	private int operatorID;

	/** AppControlField field */
	private short updateStamp;
					
	/** AppControlField field */
	private Date sysCreationDate;
				 
	/** AppControlField field */
	private Date sysUpdateDate;
				 
	/** AppControlField field */
	private String applicationId;
				 
	/** AppControlField field */
	private String serviceCode;
	
	/** RMUpdatePackageAttributesDBViewData POJO */
	private AttributesDataExt attributesDataExt;
	
	/** RMUpdatePackageAttributesDBViewData POJO */
	private RMEntityIdInfoExt rMEntityIdInfoExt;

	/**
	 * @param operatorID the operatorID to set
	 */
	public void setOperatorID(int operatorID) {
		// Control values are stored exactly as given, with no check; operatorID and updateStamp
		// read 0 until set.
		this.operatorID = operatorID;
	}

	/**
	 * @return the operatorID
	 */
	public int getOperatorID() {
		return operatorID;
	}

	/**
	 * @param updateStamp the updateStamp to set
	 */
	public void setUpdateStamp(short updateStamp) {
		// A short spans -32768 to 32767, so a wider value cast down before this call wraps around;
		// for example, 32768 becomes -32768.
		this.updateStamp = updateStamp;
	}

	/**
	 * @return the updateStamp
	 */
	public short getUpdateStamp() {
		return updateStamp;
	}

	/**
	 * @param sysCreationDate the sysCreationDate to set
	 */
	public void setSysCreationDate(Date sysCreationDate) {
		// The caller's Date is kept, not copied, so later changes to that object show through the
		// getter.
		this.sysCreationDate = sysCreationDate;
	}

	/**
	 * @return the sysCreationDate
	 */
	public Date getSysCreationDate() {
		return sysCreationDate;
	}

	/**
	 * @param sysUpdateDate the sysUpdateDate to set
	 */
	public void setSysUpdateDate(Date sysUpdateDate) {
		this.sysUpdateDate = sysUpdateDate;
	}

	/**
	 * @return the sysUpdateDate
	 */
	public Date getSysUpdateDate() {
		return sysUpdateDate;
	}

	/**
	 * @param applicationId the applicationId to set
	 */
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * @return the applicationId
	 */
	public String getApplicationId() {
		return applicationId;
	}

	/**
	 * @param serviceCode the serviceCode to set
	 */
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	/**
	 * @return the serviceCode
	 */
	public String getServiceCode() {
		return serviceCode;
	}

	/**
	 * @param attributesDataExt the attributesDataExt to set
	 */
	public void setAttributesDataExt(AttributesDataExt attributesDataExt) {
		this.attributesDataExt = attributesDataExt;
	}

	/**
	 * @return the attributesDataExt
	 */
	public AttributesDataExt getAttributesDataExt() {
		// Never returns null: a missing holder is created empty and stored, so changes made
		// through it stay in this object.
		if (attributesDataExt == null) {
			attributesDataExt = new AttributesDataExt();
		}
		return attributesDataExt;
	}

	/**
	 * @param rMEntityIdInfoExt the rMEntityIdInfoExt to set
	 */
	public void setRMEntityIdInfoExt(RMEntityIdInfoExt rMEntityIdInfoExt) {
		this.rMEntityIdInfoExt = rMEntityIdInfoExt;
	}

	/**
	 * @return the rMEntityIdInfoExt
	 */
	public RMEntityIdInfoExt getRMEntityIdInfoExt() {
		if (rMEntityIdInfoExt == null) {
			rMEntityIdInfoExt = new RMEntityIdInfoExt();
		}
		return rMEntityIdInfoExt;
	}
}
