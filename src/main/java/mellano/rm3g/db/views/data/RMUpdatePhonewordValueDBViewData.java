/*
 * Holds a phoneword-value update in the same shape as the phoneword-name view: operator, update
 * stamp, creation and update dates, application and service codes, and a PhonewordInfoExt payload.
 */
package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;

import java.util.Date;

/**
 * Needed because setPhonewordInfoExt's parameter has the same name as the field, which would
 * otherwise raise a hiding warning.
 */
@SuppressWarnings("hiding")
public class RMUpdatePhonewordValueDBViewData
	implements	AppControlField
{
	private int	m_operatorID;
	private short	m_updateStamp;
	private Date	m_sysCreationDate;
	private Date	m_sysUpdateDate;
	private String	m_applicationId;
	private String	m_serviceCode;
	/**
	 * Starts null, and stays null until the setter is called or getPhonewordInfoExt is first
	 * called.
	 */
	private PhonewordInfoExt	phonewordInfoExt;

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
  
	public void setPhonewordInfoExt(PhonewordInfoExt phonewordInfoExt) {
		this.phonewordInfoExt = phonewordInfoExt;
	}

	/**
	 * Creates a default PhonewordInfoExt on the first read, so callers can fill the payload in
	 * place. Passing null to the setter makes the next read build a fresh one.
	 */
	public PhonewordInfoExt getPhonewordInfoExt() {
		if (phonewordInfoExt == null) {
			phonewordInfoExt = new PhonewordInfoExt();
		}
		return phonewordInfoExt;
	}
}
