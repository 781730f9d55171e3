package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;

/**
 * this class is used for getting data from the DB per DB query execution in a batch mode
 * (one QL ResultSet row corresponds to a single class instance)
 * is used when the class client (or a framework working on the client's behalf) doesn't explicitly
 * specify the data view that will be used as the return value of the QL query.
 */

public class RTRmPackageTypeDBViewData
{

	/**
	 * Stays null until it is set or first read; the getter fills it on demand.
	 */
	private UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt;

	/**
	 * Default constructor.
	 */
	public RTRmPackageTypeDBViewData()
	{
	}

	public void setUnifiedResourceTypeInfoExt( UnifiedResourceTypeInfoExt unifiedResourceTypeInfoExt )
	{
		this.unifiedResourceTypeInfoExt = unifiedResourceTypeInfoExt;
	}

	public UnifiedResourceTypeInfoExt getUnifiedResourceTypeInfoExt()
	{
		// Creates and keeps an empty instance, so callers can use the result without a null check.
		if( unifiedResourceTypeInfoExt == null )
		{
			unifiedResourceTypeInfoExt = new UnifiedResourceTypeInfoExt();
		}
		return unifiedResourceTypeInfoExt;
	}

}
