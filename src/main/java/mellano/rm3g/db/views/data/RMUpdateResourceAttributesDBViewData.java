/*
 * Carries a resource-attribute update: six control fields plus an AttributesDataExt payload and an
 * RMEntityIdInfoExt. Both payload getters create a default object on the first read.
 */
package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.AttributesDataExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;

import java.util.Date;

/**
 * Lets the two payload setters use their field names as parameter names without a hiding warning.
 */
@SuppressWarnings("hiding")
public class RMUpdateResourceAttributesDBViewData
	implements	AppControlField
{
	private int	m_operatorID;
	private short	m_updateStamp;
	private Date	m_sysCreationDate;
	/**
	 * The creation and update dates are held by reference. This class never sets or compares them
	 * itself.
	 */
	private Date	m_sysUpdateDate;
	private String	m_applicationId;
	private String	m_serviceCode;
	private AttributesDataExt	attributesDataExt;
	private RMEntityIdInfoExt	rMEntityIdInfoExt;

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

	public void setAttributesDataExt(AttributesDataExt attributesDataExt) {
		this.attributesDataExt = attributesDataExt;
	}

	/**
	 * Never returns null. The first read stores a new AttributesDataExt, and every later read
	 * returns that same object until the setter replaces it.
	 */
	public AttributesDataExt getAttributesDataExt() {
		if (attributesDataExt == null) {
			attributesDataExt = new AttributesDataExt();
		}
		return attributesDataExt;
	}

	public void setRMEntityIdInfoExt(RMEntityIdInfoExt rMEntityIdInfoExt) {
		this.rMEntityIdInfoExt = rMEntityIdInfoExt;
	}

	/**
	 * Follows the same lazy rule as the attributes getter. The two payloads are created
	 * independently.
	 */
	public RMEntityIdInfoExt getRMEntityIdInfoExt() {
		if (rMEntityIdInfoExt == null) {
			rMEntityIdInfoExt = new RMEntityIdInfoExt();
		}
		return rMEntityIdInfoExt;
	}
}
