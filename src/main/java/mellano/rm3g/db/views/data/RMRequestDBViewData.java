package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.RMLockInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestGeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestResponseInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestStatusInfoExt;

import java.util.Date;

/**
 * RM Request ViewData class.
 */
public class RMRequestDBViewData implements AppControlField{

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
	
	/** RMRequestDBViewData POJO */
	private RMRequestIdInfoExt rMRequestIdInfoExt;
	/** RMRequestDBViewData POJO */
	private RMLockInfoExt rMLockInfoExt;
	/** RMRequestDBViewData POJO */
	private RMRequestStatusInfoExt rMRequestStatusInfoExt;
	/** RMRequestDBViewData POJO */
	private RMRequestGeneralInfoExt rMRequestGeneralInfoExt;
	/** RMRequestDBViewData POJO */
	private RMRequestResponseInfoExt rMRequestResponseInfoExt;
	/** RMRequestDBViewData POJO */
	private RMRequestInfoExt rMRequestInfoExt;

	/**
	 * @param operatorID
	 */
	public void setOperatorID(int operatorID) {
		// The six control fields below back the AppControlField interface, and each setter stores
		// its value as given, with no check.
		this.operatorID = operatorID;
	}

	/**
	 * @return operatorID
	 */
	public int getOperatorID() {
		// Reads 0 until set, since the field is a primitive int.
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
		// Reads 0 until set, since the field is a primitive short.
		return this.updateStamp;
	}

	/**
	 * @param sysCreationDate
	 */
	public void setSysCreationDate(Date sysCreationDate) {
		// The caller's Date object is kept, not copied, so later changes to it show through the
		// getter.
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
	 * @param rMRequestIdInfoExt the rMRequestIdInfoExt to set
	 */
	public void setRMRequestIdInfoExt(RMRequestIdInfoExt rMRequestIdInfoExt) {
		// Passing null here does not last: the next get call creates and keeps a fresh empty
		// instance.
		this.rMRequestIdInfoExt = rMRequestIdInfoExt;
	}

	/**
	 * @return the rMRequestIdInfoExt
	 */
	public RMRequestIdInfoExt getRMRequestIdInfoExt() {
		// Every sub-object getter here follows one rule: a null field is replaced by a new empty
		// instance, which is stored and returned.
		if (rMRequestIdInfoExt == null) {
			rMRequestIdInfoExt = new RMRequestIdInfoExt();
		}
		return rMRequestIdInfoExt;
	}

	/**
	 * @param rMLockInfoExt the rMLockInfoExt to set
	 */
	public void setRMLockInfoExt(RMLockInfoExt rMLockInfoExt) {
		this.rMLockInfoExt = rMLockInfoExt;
	}

	/**
	 * @return the rMLockInfoExt
	 */
	public RMLockInfoExt getRMLockInfoExt() {
		// Reading has a side effect, so an unset holder never comes back null, and changes made
		// through the returned object stay in this holder.
		if (rMLockInfoExt == null) {
			rMLockInfoExt = new RMLockInfoExt();
		}
		return rMLockInfoExt;
	}

	/**
	 * @param rMRequestStatusInfoExt the rMRequestStatusInfoExt to set
	 */
	public void setRMRequestStatusInfoExt(
			RMRequestStatusInfoExt rMRequestStatusInfoExt) {
		this.rMRequestStatusInfoExt = rMRequestStatusInfoExt;
	}

	/**
	 * @return the rMRequestStatusInfoExt
	 */
	public RMRequestStatusInfoExt getRMRequestStatusInfoExt() {
		if (rMRequestStatusInfoExt == null) {
			rMRequestStatusInfoExt = new RMRequestStatusInfoExt();
		}
		return rMRequestStatusInfoExt;
	}

	/**
	 * @param rMRequestGeneralInfoExt the rMRequestGeneralInfoExt to set
	 */
	public void setRMRequestGeneralInfoExt(
			RMRequestGeneralInfoExt rMRequestGeneralInfoExt) {
		this.rMRequestGeneralInfoExt = rMRequestGeneralInfoExt;
	}

	/**
	 * @return the rMRequestGeneralInfoExt
	 */
	public RMRequestGeneralInfoExt getRMRequestGeneralInfoExt() {
		if (rMRequestGeneralInfoExt == null) {
			rMRequestGeneralInfoExt = new RMRequestGeneralInfoExt();
		}
		return rMRequestGeneralInfoExt;
	}

	/**
	 * @param rMRequestResponseInfoExt the rMRequestResponseInfoExt to set
	 */
	public void setRMRequestResponseInfoExt(
			RMRequestResponseInfoExt rMRequestResponseInfoExt) {
		this.rMRequestResponseInfoExt = rMRequestResponseInfoExt;
	}

	/**
	 * @return the rMRequestResponseInfoExt
	 */
	public RMRequestResponseInfoExt getRMRequestResponseInfoExt() {
		if (rMRequestResponseInfoExt == null) {
			rMRequestResponseInfoExt = new RMRequestResponseInfoExt();
		}
		return rMRequestResponseInfoExt;
	}

	/**
	 * @param rMRequestInfoExt the rMRequestInfoExt to set
	 */
	public void setRMRequestInfoExt(RMRequestInfoExt rMRequestInfoExt) {
		this.rMRequestInfoExt = rMRequestInfoExt;
	}

	/**
	 * @return the rMRequestInfoExt
	 */
	public RMRequestInfoExt getRMRequestInfoExt() {
		if (rMRequestInfoExt == null) {
			rMRequestInfoExt = new RMRequestInfoExt();
		}
		return rMRequestInfoExt;
	}


 }
