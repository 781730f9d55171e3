/*
 * Carries a request update: the same six control fields as the other update views, plus three
 * payloads for request status, response and id. Each payload getter builds a default instance when
 * its field is null, so a caller can fill any subset in place. The three are independent, and
 * reading one never creates the others.
 */
package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.RMRequestIdInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestResponseInfoExt;
import mellano.rm3g.internaldatatypes.RMRequestStatusInfoExt;

import java.util.Date;

/**
 * Covers the three payload setters, whose parameters have the same names as their fields.
 */
@SuppressWarnings("hiding")
public class RMUpdateRequestDBViewData
	implements	AppControlField
{
	private int	m_operatorID;
	/**
	 * This is a plain short, so the stamp is limited to -32768 through 32767. The setter stores
	 * whatever it is given.
	 */
	private short	m_updateStamp;
	private Date	m_sysCreationDate;
	private Date	m_sysUpdateDate;
	private String	m_applicationId;
	private String	m_serviceCode;
	/**
	 * The three payload fields start null and are filled only by their setters or by the first
	 * read through their getters.
	 */
	private RMRequestStatusInfoExt	rMRequestStatusInfoExt;
	private RMRequestResponseInfoExt	rMRequestResponseInfoExt;
	private RMRequestIdInfoExt	rMRequestIdInfoExt;

	public void setOperatorID(int operatorID)
	{
		m_operatorID = operatorID;
	}
	public int getOperatorID()
	{
		return m_operatorID;
	}
  
	public void setUpdateStamp(short updateStamp)
	{
		m_updateStamp = updateStamp;
	}
	public short getUpdateStamp()
	{
		return m_updateStamp;
	}

	public void setSysCreationDate(Date sysCreationDate)
	{
		m_sysCreationDate = sysCreationDate;
	}
	public Date getSysCreationDate()
	{
		return m_sysCreationDate;
	}
    	
	public void setSysUpdateDate(Date sysUpdateDate)
	{
		m_sysUpdateDate = sysUpdateDate;
	}
	public Date getSysUpdateDate()
	{
		return m_sysUpdateDate;
	}

	public void setApplicationId(String applicationId)
	{
		m_applicationId = applicationId;
	}
	public String getApplicationId()
	{
		return m_applicationId;
	}
  
	public void setServiceCode(String serviceCode)
	{
		m_serviceCode = serviceCode;
	}
	public String getServiceCode()
	{
		return m_serviceCode;
	}

	public void setRMRequestStatusInfoExt(RMRequestStatusInfoExt rMRequestStatusInfoExt) {
		this.rMRequestStatusInfoExt = rMRequestStatusInfoExt;
	}

	public RMRequestStatusInfoExt getRMRequestStatusInfoExt() {
		if (rMRequestStatusInfoExt == null) {
			rMRequestStatusInfoExt = new RMRequestStatusInfoExt();
		}
		return rMRequestStatusInfoExt;
	}

	public void setRMRequestResponseInfoExt(RMRequestResponseInfoExt rMRequestResponseInfoExt) {
		this.rMRequestResponseInfoExt = rMRequestResponseInfoExt;
	}

	/**
	 * Example: on a fresh view read only through this getter, the response object ends up set
	 * while status and id stay null.
	 */
	public RMRequestResponseInfoExt getRMRequestResponseInfoExt() {
		if (rMRequestResponseInfoExt == null) {
			rMRequestResponseInfoExt = new RMRequestResponseInfoExt();
		}
		return rMRequestResponseInfoExt;
	}

	public void setRMRequestIdInfoExt(RMRequestIdInfoExt rMRequestIdInfoExt) {
		this.rMRequestIdInfoExt = rMRequestIdInfoExt;
	}

	public RMRequestIdInfoExt getRMRequestIdInfoExt() {
		if (rMRequestIdInfoExt == null) {
			rMRequestIdInfoExt = new RMRequestIdInfoExt();
		}
		return rMRequestIdInfoExt;
	}
}
