package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;

import java.util.Date;

/**
 * RMResourceDBViewData class
 */
public class RMResourceDBViewData implements AppControlField{
	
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
	
	/** RMResourceDBViewData POJO */
	private RMEntityIdInfoExt RMEntityIdInfoExt;
	
	/** RMResourceDBViewData POJO */
	private StatusInfoExt statusInfoExt;
	
	/** RMResourceDBViewData POJO */
	private CategoryIndexInfoExt categoryIndexInfoExt;
	
	/** RMResourceDBViewData POJO */
	private RMEntityIdInfoExt parentId;
	
	/** RMResourceDBViewData POJO */
	private GeneralInfoExt generalInfoExt;
	
	/**
	 * @param operatorID
	 */
	public void setOperatorID(int operatorID) {
		// The control fields back AppControlField and are stored as given; operatorID and
		// updateStamp read 0 until set.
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
		// The caller's Date is kept, not copied, so later changes to it show through the getter.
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
     	// The field has the same name as its type; in an expression the variable takes precedence
     	// over the type, so this assigns the field.
     	RMEntityIdInfoExt = rMEntityIdInfoExt;
     }
     /**
      * @return the rMEntityIdInfoExt
      */
     public RMEntityIdInfoExt getRMEntityIdInfoExt() {
     	// Never returns null: a missing holder is created empty and kept for later calls.
     	if (RMEntityIdInfoExt == null) {
     		// Only a type can follow new, so this creates an RMEntityIdInfoExt, which is then
     		// stored in the field of the same name.
     		RMEntityIdInfoExt = new RMEntityIdInfoExt();
     	}
     	return RMEntityIdInfoExt;
     }

     /**
      * @param statusInfoExt the statusInfoExt to set
      */
     public void setStatusInfoExt(StatusInfoExt statusInfoExt) {
     	this.statusInfoExt = statusInfoExt;
     }

     /**
      * @return the statusInfoExt
      */
     public StatusInfoExt getStatusInfoExt() {
     	if (statusInfoExt == null) {
     		statusInfoExt = new StatusInfoExt();
     	}
     	return statusInfoExt;
     }

     /**
      * @param categoryIndexInfoExt the categoryIndexInfoExt to set
      */
     public void setCategoryIndexInfoExt(
     		CategoryIndexInfoExt categoryIndexInfoExt) {
     	this.categoryIndexInfoExt = categoryIndexInfoExt;
     }

     /**
      * @return the categoryIndexInfoExt
      */
     public CategoryIndexInfoExt getCategoryIndexInfoExt() {
     	if (categoryIndexInfoExt == null) {
     		categoryIndexInfoExt = new CategoryIndexInfoExt();
     	}
     	return categoryIndexInfoExt;
     }

     /**
      * @param parentId the parentId to set
      */
     public void setParentId(RMEntityIdInfoExt parentId) {
     	this.parentId = parentId;
     }

     /**
      * @return the parentId
      */
     public RMEntityIdInfoExt getParentId() {
     	// The parent and own identifier share a type but use separate fields, and each getter
     	// creates its own instance, so they are one object only if a caller sets the same one into
     	// both.
     	if (parentId == null) {
     		parentId = new RMEntityIdInfoExt();
     	}
     	return parentId;
     }

     /**
      * @param generalInfoExt the generalInfoExt to set
      */
     public void setGeneralInfoExt(GeneralInfoExt generalInfoExt) {
     	this.generalInfoExt = generalInfoExt;
     }

     /**
      * @return the generalInfoExt
      */
     public GeneralInfoExt getGeneralInfoExt() {
     	if (generalInfoExt == null) {
     		generalInfoExt = new GeneralInfoExt();
     	}
     	return generalInfoExt;
     }
}
