package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.OrderGeneralInfoExt;

import java.util.Date;

/**
 * this class is used for getting or manipulating data from the DB per DB query
 * execution in a batch mode (one QL ResultSet row corresponds to a single class
 * instance) as save type.
 */
public class UpdateOrderDBViewData implements AppControlField {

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
	 * this field holds OrderGeneralInfoExt information as part of Order.
	 */
	private OrderGeneralInfoExt orderGeneralInfoExt;

	/**
	 * Default constructor.
	 */
	public UpdateOrderDBViewData() {
	}

	/** {@inheritDoc} */
	public void setOperatorID(int operatorID) {
		// Plain assignment with no validation; before any set, the ID reads as 0.
		this.operatorID = operatorID;
	}

	/** {@inheritDoc} */
	public int getOperatorID() {
		return operatorID;
	}

	/** {@inheritDoc} */
	public void setUpdateStamp(short updateStamp) {
		// The stamp is a short, so values outside -32768 to 32767 must be narrowed by the caller
		// before this call.
		this.updateStamp = updateStamp;
	}

	/** {@inheritDoc} */
	public short getUpdateStamp() {
		return updateStamp;
	}

	/** {@inheritDoc} */
	public void setSysCreationDate(Date sysCreationDate) {
		// The Date is kept by reference, so later changes to the caller's Date object also change
		// this value.
		this.sysCreationDate = sysCreationDate;
	}

	/** {@inheritDoc} */
	public Date getSysCreationDate() {
		// Unlike the Ext getter below, this returns null when no date has been set.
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
	 * set OrderGeneralInfoExt.
	 * @param orderGeneralInfoExt
	 */
	public void setOrderGeneralInfoExt(
			OrderGeneralInfoExt orderGeneralInfoExt) {
		// Null is accepted; the getter then builds an empty instance.
		this.orderGeneralInfoExt = orderGeneralInfoExt;
	}

	/**
	 * get OrderGeneralInfoExt.
	 */
	public OrderGeneralInfoExt getOrderGeneralInfoExt() {
		// Never returns null; the created OrderGeneralInfoExt is kept for later calls.
		if (orderGeneralInfoExt == null) {
			orderGeneralInfoExt = new OrderGeneralInfoExt();
		}
		return orderGeneralInfoExt;
	}

}
