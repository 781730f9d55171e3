package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.CategoryIndexInfoExt;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;

import java.util.Date;

/**
 * this class is used for getting or manipulating data from the DB per DB query
 * execution in a batch mode (one QL ResultSet row corresponds to a single class
 * instance) as save type.
 */
public class UpdateRMResourceDBViewData implements AppControlField {

	/** Holds update/creation operatorId */
	private int operatorID;

	/** Holds class update stamp */
	private short updateStamp;

	/** Holds class creation date */
	private Date sysCreationDate;

	/** Holds class update date */
	private Date sysUpdateDate;

	/** Application Id associated with the done activity */
	private String applicationId;

	/** Service Code */
	private String serviceCode;

	/**
	 * this field holds RMEntityIdInfoExt information as part of RMResource.
	 */
	private RMEntityIdInfoExt rMEntityIdInfoExt;

	/**
	 * this field holds StatusInfoExt information as part of RMResource.
	 */
	private StatusInfoExt statusInfoExt;

	/**
	 * this field holds GeneralInfoExt information as part of RMResource.
	 */
	private GeneralInfoExt generalInfoExt;

	/**
	 * this field holds CategoryIndexInfoExt information as part of RMResource.
	 */
	private CategoryIndexInfoExt categoryIndexInfoExt;

	/**
	 * this field holds ParentId information as part of RMResource.
	 */
	private RMEntityIdInfoExt parentId;

	/**
	 * Default constructor.
	 */
	public UpdateRMResourceDBViewData() {
	}

	/** {@inheritDoc} */
	public void setOperatorID(int operatorID) {
		// Plain assignment with no validation; when unset, this reads as 0.
		this.operatorID = operatorID;
	}

	/** {@inheritDoc} */
	public int getOperatorID() {
		return operatorID;
	}

	/** {@inheritDoc} */
	public void setUpdateStamp(short updateStamp) {
		this.updateStamp = updateStamp;
	}

	/** {@inheritDoc} */
	public short getUpdateStamp() {
		return updateStamp;
	}

	/** {@inheritDoc} */
	public void setSysCreationDate(Date sysCreationDate) {
		// Kept by reference, so the caller's later changes to this Date show up here.
		this.sysCreationDate = sysCreationDate;
	}

	/** {@inheritDoc} */
	public Date getSysCreationDate() {
		return sysCreationDate;
	}

	/** {@inheritDoc} */
	public void setSysUpdateDate(Date sysUpdateDate) {
		this.sysUpdateDate = sysUpdateDate;
	}

	/** {@inheritDoc} */
	public Date getSysUpdateDate() {
		return sysUpdateDate;
	}

	/** {@inheritDoc} */
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	/** {@inheritDoc} */
	public String getApplicationId() {
		// Returns null until set; only the Ext getters below create defaults.
		return applicationId;
	}

	/** {@inheritDoc} */
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	/** {@inheritDoc} */
	public String getServiceCode() {
		return serviceCode;
	}

	/**
	 * set RMEntityIdInfoExt.
	 * @param rMEntityIdInfoExt
	 */
	public void setRMEntityIdInfoExt(RMEntityIdInfoExt rMEntityIdInfoExt) {
		// Null is accepted, and the lazy getter replaces it with an empty instance.
		this.rMEntityIdInfoExt = rMEntityIdInfoExt;
	}

	/**
	 * get RMEntityIdInfoExt.
	 */
	public RMEntityIdInfoExt getRMEntityIdInfoExt() {
		// Never returns null; the instance created here is stored for later calls.
		if (rMEntityIdInfoExt == null) {
			rMEntityIdInfoExt = new RMEntityIdInfoExt();
		}
		return rMEntityIdInfoExt;
	}

	/**
	 * set StatusInfoExt.
	 * @param statusInfoExt
	 */
	public void setStatusInfoExt(StatusInfoExt statusInfoExt) {
		this.statusInfoExt = statusInfoExt;
	}

	/**
	 * get StatusInfoExt.
	 */
	public StatusInfoExt getStatusInfoExt() {
		// Same lazy pattern: an empty StatusInfoExt is made once and reused.
		if (statusInfoExt == null) {
			statusInfoExt = new StatusInfoExt();
		}
		return statusInfoExt;
	}

	/**
	 * set GeneralInfoExt.
	 * @param generalInfoExt
	 */
	public void setGeneralInfoExt(GeneralInfoExt generalInfoExt) {
		this.generalInfoExt = generalInfoExt;
	}

	/**
	 * get GeneralInfoExt.
	 */
	public GeneralInfoExt getGeneralInfoExt() {
		if (generalInfoExt == null) {
			generalInfoExt = new GeneralInfoExt();
		}
		return generalInfoExt;
	}

	/**
	 * set CategoryIndexInfoExt.
	 * @param categoryIndexInfoExt
	 */
	public void setCategoryIndexInfoExt(
			CategoryIndexInfoExt categoryIndexInfoExt) {
		this.categoryIndexInfoExt = categoryIndexInfoExt;
	}

	/**
	 * get CategoryIndexInfoExt.
	 */
	public CategoryIndexInfoExt getCategoryIndexInfoExt() {
		// Creates an empty CategoryIndexInfoExt on first read, so the result is always non-null.
		if (categoryIndexInfoExt == null) {
			categoryIndexInfoExt = new CategoryIndexInfoExt();
		}
		return categoryIndexInfoExt;
	}

	/**
	 * set ParentId.
	 * @param parentId
	 */
	public void setParentId(RMEntityIdInfoExt parentId) {
		// parentId and rMEntityIdInfoExt share a type but are separate fields; each setter affects
		// only its own field.
		this.parentId = parentId;
	}

	/**
	 * get ParentId.
	 */
	public RMEntityIdInfoExt getParentId() {
		// Creates an instance independent of the one returned by getRMEntityIdInfoExt.
		if (parentId == null) {
			parentId = new RMEntityIdInfoExt();
		}
		return parentId;
	}
}
