/*
 * Stores report field descriptions as an array of PM items and converts them in both directions.
 * The setter wraps each UnifiedResourceReportFieldsInfoExt through PmHelper.createPMItem. The
 * getter builds a new array in the same order by casting each item's data back. Both methods
 * bracket their work with logger enter and exit calls taken from the application context, and skip
 * logging when that context is null.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportFieldsInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * This class extends RM3G and is used to contain the
 * RM internal datatypes which contains information about each unified resource report field
 * This hold PM capabilities.
 * Members:
 * unifiedResourceReportFieldsInfoExtsPMItems
 * 
 */
public class PMUnifiedResourceReportGenerationData extends PMResourceManagementData 
{
	private BasicPMData.PMItem[] unifiedResourceReportFieldsInfoExtsPMItems = null;
	
	/**
	 * Constructor
	 */
	public PMUnifiedResourceReportGenerationData(RMApplicationContext aRMApplicationContext) throws ACMException
	{
		super(aRMApplicationContext);
	}
	
	/**
	 * This method sets an array of UnifiedResourceReportFieldsInfo.
	 * @param aUnifiedResourceReportFieldsInfoExts
	 * @throws ACMException
	 */
	public void setUnifiedResourceReportFieldsInfoExts(UnifiedResourceReportFieldsInfoExt[] aUnifiedResourceReportFieldsInfoExts) throws ACMException
	{ 
		// The stored context can be null because the base class keeps whatever the constructor or
		// setRMApplicationContext received, so each logger call is guarded.
		final RMApplicationContext localRMApplicationContext = getRMApplicationContext();
		if(localRMApplicationContext != null)
			localRMApplicationContext.logger().enter();
		
		// A null input clears the items rather than creating an empty array, which makes the
		// getter return null; an empty input gives a zero-length item array.
		if(aUnifiedResourceReportFieldsInfoExts == null)
			unifiedResourceReportFieldsInfoExtsPMItems = null;
		else
		{
			unifiedResourceReportFieldsInfoExtsPMItems = new BasicPMData.PMItem[aUnifiedResourceReportFieldsInfoExts.length];
			for(int i = 0; i < aUnifiedResourceReportFieldsInfoExts.length; i++)
			{
				unifiedResourceReportFieldsInfoExtsPMItems[i] = PmHelper.createPMItem(aUnifiedResourceReportFieldsInfoExts[i]);
			}
		}
		
		if(localRMApplicationContext != null)
			localRMApplicationContext.logger().exit();
	}
	
	/**
	 * This method returns an array of UnifiedResourceReportFieldsInfo.
	 * @throws ACMException
	 */
	public UnifiedResourceReportFieldsInfoExt[] getUnifiedResourceReportFieldsInfoExts() throws ACMException
	{
		final RMApplicationContext localRMApplicationContext = getRMApplicationContext();
		if(localRMApplicationContext != null)
			localRMApplicationContext.logger().enter();
		
		UnifiedResourceReportFieldsInfoExt[] unifiedResourceReportFieldsInfoExts = null;
		if(unifiedResourceReportFieldsInfoExtsPMItems != null)
		{
			unifiedResourceReportFieldsInfoExts = new UnifiedResourceReportFieldsInfoExt[unifiedResourceReportFieldsInfoExtsPMItems.length];
			for (int i = 0; i < unifiedResourceReportFieldsInfoExtsPMItems.length; i++)
		    {
				unifiedResourceReportFieldsInfoExts[i] = (UnifiedResourceReportFieldsInfoExt)unifiedResourceReportFieldsInfoExtsPMItems[i].getData();
		    }
		}
		
		if(localRMApplicationContext != null)
			localRMApplicationContext.logger().exit();
		// This is null when no items are held, for example before any set call or after setting
		// null.
		return unifiedResourceReportFieldsInfoExts;
	}
}
