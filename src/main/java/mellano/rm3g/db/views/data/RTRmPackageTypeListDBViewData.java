package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.PackageTypeDetailsDataExt;

/**
 * this class is used for getting data from the DB per DB query execution in a batch mode
 * (one QL ResultSet row corresponds to a single class instance)
 * is used when the class client (or a framework working on the client's behalf) doesn't explicitly
 * specify the data view that will be used as the return value of the QL query.
 */
public class RTRmPackageTypeListDBViewData
{

	/**
	 * this field holds information about package types
	 */
	private PackageTypeDetailsDataExt packageTypeDetailsDataExt;

	/**
	 * Default constructor.
	 */
	public RTRmPackageTypeListDBViewData()
	{
	}

	/**
	 * set PackageTypeDetailsDataExt
	 * @param packageTypeDetailsDataExt
	 */
	public void setPackageTypeDetailsDataExt( PackageTypeDetailsDataExt packageTypeDetailsDataExt )
	{
		// Null is allowed here; it only resets the field, and the getter then supplies an empty
		// object.
		this.packageTypeDetailsDataExt = packageTypeDetailsDataExt;
	}

	/**
	 * get PackageTypeDetailsDataExt.
	 */
	public PackageTypeDetailsDataExt getPackageTypeDetailsDataExt()
	{
		// Guarantees a non-null result; the empty object made here is stored, so the same instance
		// comes back on every later call until it is replaced.
		if( packageTypeDetailsDataExt == null )
		{
			packageTypeDetailsDataExt = new PackageTypeDetailsDataExt();
		}
		return packageTypeDetailsDataExt;
	}

}
