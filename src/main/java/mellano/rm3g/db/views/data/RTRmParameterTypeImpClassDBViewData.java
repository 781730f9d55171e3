package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.ParamTypeImpClassInfo;

/**
 * this class is used for getting data from the DB per DB query execution in a batch mode
 * (one QL ResultSet row corresponds to a single class instance)
 * is used when the class client (or a framework working on the client's behalf) doesn't explicitly
 * specify the data view that will be used as the return value of the QL query.
 */

public class RTRmParameterTypeImpClassDBViewData
{

	/**
	 * Filled through the setter or lazily by the getter.
	 */
	private ParamTypeImpClassInfo paramTypeImpClassInfo;

	/**
	 * Default constructor.
	 */
	public RTRmParameterTypeImpClassDBViewData()
	{
	}

	/**
	 * Stores the caller's reference; a null argument makes the next get create an empty one.
	 */
	public void setParamTypeImpClassInfo( ParamTypeImpClassInfo paramTypeImpClassInfo )
	{
		this.paramTypeImpClassInfo = paramTypeImpClassInfo;
	}

	public ParamTypeImpClassInfo getParamTypeImpClassInfo()
	{
		// Ensures get never yields null; the new instance is retained.
		if( paramTypeImpClassInfo == null )
		{
			paramTypeImpClassInfo = new ParamTypeImpClassInfo();
		}
		return paramTypeImpClassInfo;
	}

}
