package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;

import java.util.Date;

/**
 * this class is used for getting or manipulating data from the DB per DB query execution in a
 * batch mode (one QL ResultSet row corresponds to a single class instance) as save type. 
 */
public class UpdateRMGTTServicesDBViewData
 implements AppControlField {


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
	 * Default constructor.
	 */
	public UpdateRMGTTServicesDBViewData() {
	}

	/**
	{@inheritDoc}
	*/
	public void setOperatorID( int operatorID )
	{
		// Stored without checks; an unset ID reads as 0, and an unset update stamp also reads as
		// 0.
		this.operatorID = operatorID;
	}

	/**
	{@inheritDoc}
	*/
	public int getOperatorID()
	{
		return operatorID;
	}

	/**
	{@inheritDoc}
	*/
	public void setUpdateStamp( short updateStamp )
	{
		this.updateStamp = updateStamp;
	}

	/**
	{@inheritDoc}
	*/
	public short getUpdateStamp()
	{
		return updateStamp;
	}

	/**
	{@inheritDoc}
	*/
	public void setSysCreationDate( Date sysCreationDate )
	{
		// Dates are held by reference, not copied, so mutating the passed Date changes this field
		// too.
		this.sysCreationDate = sysCreationDate;
	}

	/**
	{@inheritDoc}
	*/
	public Date getSysCreationDate()
	{
		return sysCreationDate;
	}

	/**
	{@inheritDoc}
	*/
	public void setSysUpdateDate( Date sysUpdateDate )
	{
		this.sysUpdateDate = sysUpdateDate;
	}

	/**
	{@inheritDoc}
	*/
	public Date getSysUpdateDate()
	{
		return sysUpdateDate;
	}

	/**
	{@inheritDoc}
	*/
	public void setApplicationId( String applicationId )
	{
		// The String fields have no lazy default; their getters return null until set.
		this.applicationId = applicationId;
	}

	/**
	{@inheritDoc}
	*/
	public String getApplicationId()
	{
		return applicationId;
	}

	/**
	{@inheritDoc}
	*/
	public void setServiceCode( String serviceCode )
	{
		this.serviceCode = serviceCode;
	}

	/**
	{@inheritDoc}
	*/
	public String getServiceCode()
	{
		return serviceCode;
	}
}
