package mellano.rm3g.db.views.data;

import mellano.jutil.persistence.AppControlField;
import mellano.rm3g.internaldatatypes.GeneralInfoExt;
import mellano.rm3g.internaldatatypes.RMEntityIdInfoExt;
import mellano.rm3g.internaldatatypes.StatusInfoExt;

import java.util.Date;

/**
 * this class is used for getting or manipulating data from the DB per DB query execution in a
 * batch mode (one QL ResultSet row corresponds to a single class instance) as save type. 
 */
public class UpdateRMPackageDBViewData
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
	
	/** this field holds RMEntityIdInfoExt information as part of RMPackage.*/
	private RMEntityIdInfoExt rMEntityIdInfoExt;
	
	/** this field holds StatusInfoExt information as part of RMPackage.*/
	private StatusInfoExt statusInfoExt;
	
	/** this field holds GeneralInfoExt information as part of RMPackage.*/
	private GeneralInfoExt generalInfoExt;
	
	/** this field holds RMEntityIdInfoExt information.*/
	private RMEntityIdInfoExt parentId;

	/**
	 * Default constructor.
	 */
	public UpdateRMPackageDBViewData() {
	}

	/**
	{@inheritDoc}
	*/
	public void setOperatorID( int operatorID )
	{
		// Stored as is; the int and short fields read 0 until set, and the Date and String fields
		// read null.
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
		// The Date object is shared with the caller; changing it afterward changes the stored
		// value.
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
	
	/**
	 * set RMEntityIdInfoExt.
	 * @param rMEntityIdInfoExt
	 */
	public void setRMEntityIdInfoExt(RMEntityIdInfoExt rMEntityIdInfoExt)
	{
		// Stored by reference; null resets it, and the getter then makes a new empty instance.
		this.rMEntityIdInfoExt = rMEntityIdInfoExt;
	}
	
	/**
	 * get RMEntityIdInfoExt.
	 */
	public RMEntityIdInfoExt getRMEntityIdInfoExt()
	{
		// Never returns null; the empty instance is created once and then reused.
		if (rMEntityIdInfoExt == null)
		{
			rMEntityIdInfoExt = new RMEntityIdInfoExt();
		}
		return rMEntityIdInfoExt;
	}
	
	/**
	 * set StatusInfoExt.
	 * @param statusInfoExt
	 */
	public void setStatusInfoExt(StatusInfoExt statusInfoExt)
	{
		this.statusInfoExt = statusInfoExt;
	}
	
	/**
	 * get StatusInfoExt.
	 */
	public StatusInfoExt getStatusInfoExt()
	{
		// Lazily creates and keeps an empty StatusInfoExt, so callers always get a non-null
		// object.
		if (statusInfoExt == null)
		{
			statusInfoExt = new StatusInfoExt();
		}
		return statusInfoExt;
	}
	
	/**
	 * set GeneralInfoExt.
	 * @param generalInfoExt
	 */
	public void setGeneralInfoExt(GeneralInfoExt generalInfoExt)
	{
		this.generalInfoExt = generalInfoExt;
	}
	
	/**
	 * get GeneralInfoExt.
	 */
	public GeneralInfoExt getGeneralInfoExt()
	{
		if (generalInfoExt == null)
		{
			generalInfoExt = new GeneralInfoExt();
		}
		return generalInfoExt;
	}
	
	
	/**
	 * set ParentId.
	 * @param parentId
	 */
	public void setParentId( RMEntityIdInfoExt parentId )
	{
		// parentId has the same type as rMEntityIdInfoExt but is a separate field, so setting one
		// leaves the other untouched.
		this.parentId = parentId;
	}

	/**
	 * get ParentId.
	 */
	public RMEntityIdInfoExt getParentId()
	{
		// Builds its own empty RMEntityIdInfoExt, distinct from the one returned by
		// getRMEntityIdInfoExt.
		if( parentId == null )
		{
			parentId = new RMEntityIdInfoExt();
		}
		return parentId;
	}
}
