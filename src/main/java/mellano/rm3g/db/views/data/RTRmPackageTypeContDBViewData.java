package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.PackageTypeContentExt;

/**
 * this class is used for getting data from the DB per DB query execution in a batch mode
 * (one QL ResultSet row corresponds to a single class instance)
 * is used when the class client (or a framework working on the client's behalf) doesn't explicitly
 * specify the data view that will be used as the return value of the QL query.
 */

public class RTRmPackageTypeContDBViewData
{

	/** this field holds information about package type content. */
	private PackageTypeContentExt packageTypeContentExt;

	/**
	 * Default constructor.
	 */
	public RTRmPackageTypeContDBViewData()
	{
	}

	/**
	 * set PackageTypeContentExt.
	 * @param packageTypeContentExt
	 */
	public void setPackageTypeContentExt( PackageTypeContentExt packageTypeContentExt )
	{
		// The reference is kept, not copied, so later changes made by the caller show through this
		// holder. Null is accepted.
		this.packageTypeContentExt = packageTypeContentExt;
	}

	/**
	 * get PackageTypeContentExt.
	 */
	public PackageTypeContentExt getPackageTypeContentExt()
	{
		// Never hands back null: an empty PackageTypeContentExt is created once and reused by
		// every later call.
		if( packageTypeContentExt == null )
		{
			packageTypeContentExt = new PackageTypeContentExt();
		}
		return packageTypeContentExt;
	}

}
