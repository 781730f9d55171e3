package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.AttributesDataExt;

/**
 * this class is used for getting data from the DB per DB query execution in a batch mode
 * (one QL ResultSet row corresponds to a single class instance)
 * is used when the class client (or a framework working on the client's behalf) doesn't explicitly
 * specify the data view that will be used as the return value of the QL query.
 * returns sub internalDataTypes instead of "Data" fields
 * 
 */
public class RTRmPackageTpAttrDBViewData
{

	/** this field holds AttributesDataExt information */
	private AttributesDataExt attributesDataExt;

	/**
	 * Default constructor.
	 */
	public RTRmPackageTpAttrDBViewData()
	{
	}

	/**
	 * Stores the reference as given; passing null clears it, so the next get builds a fresh empty
	 * instance.
	 */
	public void setAttributesDataExt( AttributesDataExt attributesDataExt )
	{
		this.attributesDataExt = attributesDataExt;
	}

	public AttributesDataExt getAttributesDataExt()
	{
		// This getter never returns null, and the instance created here is kept for later calls.
		if( attributesDataExt == null )
		{
			attributesDataExt = new AttributesDataExt();
		}
		return attributesDataExt;
	}

}
