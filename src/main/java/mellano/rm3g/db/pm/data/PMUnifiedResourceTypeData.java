package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.UnifiedResourceTypeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

/**
 * This class extends RM3G and is used to contain the
 * RM internal datatype which composes every Unified Resource Type Data. This hold PM capabilities.
 * Members:
 * unifiedResourceTypeInfoPMItem: This attribute contains a PM Item of the datatype that UnifiedResourceTypeInfoExt represents
 * 
 */
public class PMUnifiedResourceTypeData extends PMResourceManagementData
{
	/**
	 * The field is protected, so subclasses can read or replace the item without going through the
	 * setters.
	 */
	protected BasicPMData.PMItem unifiedResourceTypeInfoPMItem = null;
	
	/**
	 * Constructor
	 * @throws ACMException 
	 */
	public PMUnifiedResourceTypeData(RMApplicationContext applicationContext) throws ACMException
	{
		super(applicationContext);
	}

	/**
	 * This method return the UnifiedResourceTypeInfoPMItem as a UnifiedResourceTypeInfoExt,
	 * or null if it is empty.
	 * @throws ACMException 
	 */
	public UnifiedResourceTypeInfoExt getUnifiedResourceTypeInfoExt() throws ACMException
	{
		// This returns null instead of calling getData when isEmpty reports the item as empty. The
		// other holders in this package call getData directly.
		if (RMApplicationUtils.isEmpty(unifiedResourceTypeInfoPMItem))
		{
			return null;
		}
		
		return (UnifiedResourceTypeInfoExt)unifiedResourceTypeInfoPMItem.getData();
	}
	
	/**
	 * this method would return the UnifiedResourceTypeInfoPMItem
	 * @throws ACMException 
	 */
	public BasicPMData.PMItem getUnifiedResourceTypeInfoPMItem() throws ACMException
	{
		return unifiedResourceTypeInfoPMItem;
	}
	
	/**
	 * This method creates the UnifiedResourceTypeInfoPMItem from the provided UnifiedResourceTypeInfoExt
	 * @param aUnifiedResourceTypeInfoExt
	 * @throws ACMException
	 */
	public void setUnifiedResourceTypeInfoExt(UnifiedResourceTypeInfoExt aUnifiedResourceTypeInfoExt) throws ACMException
	{
		// This always builds a new PM item. setUnifiedResourceTypeInfoPMItem stores the given item
		// itself.
		unifiedResourceTypeInfoPMItem = PmHelper.createPMItem(aUnifiedResourceTypeInfoExt);
	}
	
	/**
	 * This method sets the UnifiedResourceTypeInfoPMItem
	 * @param aUnifiedResourceTypeInfoPMItem
	 * @throws ACMException
	 */
	public void setUnifiedResourceTypeInfoPMItem(BasicPMData.PMItem aUnifiedResourceTypeInfoPMItem) throws ACMException
	{
		unifiedResourceTypeInfoPMItem = aUnifiedResourceTypeInfoPMItem;
	}

}
