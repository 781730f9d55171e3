package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.util.Date;

/**
 * This class holds the attributes of a RMResource
 */
public class RMResourceAttributesDBViewData  implements AppControlField{
	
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
	
	/** RMResourceAttributesDBViewData POJO */
	private RMEntityIdInfoExt rMEntityIdInfoExt;
	
	/** RMResourceAttributesDBViewData POJO */
	private AttributesDataExt attributesDataExt;
	
	/**
	* @param operatorID
	 */
 	public void setOperatorID(int operatorID) {
		// The control fields back the AppControlField interface and are stored as given; the
		// numeric ones read 0 until set.
		this.operatorID = operatorID;
		}
					
				
	/**
	* @return operatorID
	 */
 	public int getOperatorID() {
		return this.operatorID;
		}
					
				
	/**
	* @param updateStamp
	 */
 	public void setUpdateStamp(short updateStamp) {
		// A short spans -32768 to 32767, so a wider value cast down before this call wraps around;
		// for example, 32768 becomes -32768.
		this.updateStamp = updateStamp;
		}
					
				
	/**
	* @return updateStamp
	 */
 	public short getUpdateStamp() {
		return this.updateStamp;
		}
					
				
	/**
	* @param sysCreationDate
	 */
 	public void setSysCreationDate(Date sysCreationDate) {
		// The Date reference is kept, not copied, so later changes made by the caller show through
		// here.
		this.sysCreationDate = sysCreationDate;
		}
					
				
	/**
	* @return sysCreationDate
	 */
 	public Date getSysCreationDate() {
		return this.sysCreationDate;
		}
					
				
	/**
	* @param sysUpdateDate
	 */
 	public void setSysUpdateDate(Date sysUpdateDate) {
		this.sysUpdateDate = sysUpdateDate;
		}
					
				
	/**
	* @return sysUpdateDate
	 */
 	public Date getSysUpdateDate() {
		return this.sysUpdateDate;
		}
					
				
	/**
	* @param applicationId
	 */
 	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
		}
					
				
	/**
	* @return applicationId
	 */
 	public String getApplicationId() {
		return this.applicationId;
		}
					
				
	/**
	* @param serviceCode
	 */
 	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
		}
					
				
	/**
	* @return serviceCode
	 */
 	public String getServiceCode() {
		return this.serviceCode;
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
		// Never returns null: a missing identifier holder is created empty and stored, so later
		// reads and writes share it.
		if(rMEntityIdInfoExt == null){
			rMEntityIdInfoExt = new RMEntityIdInfoExt();
		}
		return rMEntityIdInfoExt;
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
		// The same lazy rule applies to attributes: a null set here is undone by the next get,
		// which stores a new empty instance.
		if(attributesDataExt == null){
			attributesDataExt = new AttributesDataExt();
		}
		return attributesDataExt;
	}
}
