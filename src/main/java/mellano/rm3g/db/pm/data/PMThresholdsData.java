package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.NotificationModeInfoExt;
import mellano.rm3g.internaldatatypes.ThresholdCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.ThresholdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

/**
 * Instances of this class are used as PM wrappers for containing RM internal datatype
 * extensions of Threshold Data objects and their handling.  
 * Members:
 * thresholdInfoPMItems: an array of PM Items holding Threshold Info Extensions
 * thresholdCriteriaInfoPMItems: an array of PM Items holding Threshold Criteria Info Extensions
 * notificationModesInfoPMItems: an array of PM Items holding Notification Mode Info Extensions
 */
public class PMThresholdsData extends PMResourceManagementData {
	
	/**
	 * The three arrays are independent. The PMItem setters keep the caller's array reference,
	 * while the Ext setters build a new array of PM items.
	 */
	private BasicPMData.PMItem[] thresholdInfoPMItems = null;
	private BasicPMData.PMItem[] thresholdCriteriaInfoPMItems = null;
	private BasicPMData.PMItem[] notificationModesInfoPMItems = null;
	
	/**
	 * Constructor
	 */
	public PMThresholdsData(RMApplicationContext applicationContext) {
		super(applicationContext);
	}
	
	/**
	 * This method gets an array of Threshold Info PM Items and set it
	 * @param aThresholdInfoPMItems
	 */
	public void setThresholdInfoPMItems(BasicPMData.PMItem[] aThresholdInfoPMItems) throws ACMException {
		thresholdInfoPMItems = aThresholdInfoPMItems;
	}

	/**
	 * This method returns the array of Threshold Info PM Items.
	 */
	public BasicPMData.PMItem[] getThresholdInfoPMItems() throws ACMException {
		return thresholdInfoPMItems;
	}
	
	/**
	 * This method gets an array of Threshold Criteria Info PM Items and set it
	 * @param aThresholdCriteriaInfoPMItems
	 */
	public void setThresholdCriteriaInfoPMItems(BasicPMData.PMItem[] aThresholdCriteriaInfoPMItems) throws ACMException {
		thresholdCriteriaInfoPMItems = aThresholdCriteriaInfoPMItems;
	}

	/**
	 * This method returns the array of Threshold Criteria Info PM Items.
	 */
	public BasicPMData.PMItem[] getThresholdCriteriaInfoPMItems() throws ACMException {
		return thresholdCriteriaInfoPMItems;
	}
	
	/**
	 * This method gets an array of Notification Mode Info PM Items and set it
	 * @param aNotificationModesInfoPMItems
	 */
	public void setNotificationModeInfoPMItems(BasicPMData.PMItem[] aNotificationModesInfoPMItems) throws ACMException 
	{
		notificationModesInfoPMItems = aNotificationModesInfoPMItems;
	}

	/**
	 * This method returns the array of Notification Mode Info PM Items.
	 */
	public BasicPMData.PMItem[] getNotificationModeInfoPMItems() throws ACMException 
	{
		return notificationModesInfoPMItems;
	}
	
	/**
	 * This method returns an array of Threshold Info Exts and is based on
	 * the size defined by the Threshold Info PM Item's size.
	 */
	public ThresholdInfoExt[] getThresholdInfoExts() throws ACMException {
		int size = 0;
		
		// An array that isEmpty reports as empty gives size 0. The getter then returns a
		// zero-length array, never null.
		if (!RMApplicationUtils.isEmpty(thresholdInfoPMItems)) {
			size = thresholdInfoPMItems.length;
		}		
		ThresholdInfoExt[] returnValue = new ThresholdInfoExt[size];
		
		for (int i = 0; i < size; i++) {
			// The cast assumes every item holds ThresholdInfoExt. Items set through
			// setThresholdInfoPMItems with other data fail here with ClassCastException.
			returnValue[i] = (ThresholdInfoExt)thresholdInfoPMItems[i].getData();
		}
		
		return returnValue;
	}
	
	/**
	 * This method gets an array of Threshold Info objects and updates the PM Item.  
	 * @param aThresholdInfoExts
	 */
	public void setThresholdInfoExts(ThresholdInfoExt[] aThresholdInfoExts) throws ACMException {
		int size = 0;
		
		// Input reported empty by isEmpty leaves a zero-length item array rather than null, so
		// getThresholdInfoExts later returns an empty array.
		if (!RMApplicationUtils.isEmpty(aThresholdInfoExts)) {
			size = aThresholdInfoExts.length;
		}
		
		thresholdInfoPMItems = new BasicPMData.PMItem[size];
		for (int i = 0; i < size; i++) {
			// Items keep the input order, so index i of the Ext getter matches index i of the
			// input.
			thresholdInfoPMItems[i] = PmHelper.createPMItem(aThresholdInfoExts[i]);
		}		
	}
	
	/**
	 * This method returns an array of Threshold Criteria Info Exts and is based on
	 * the size defined by the Threshold Criteria Info PM Item size.
	 */
	public ThresholdCriteriaInfoExt[] getThresholdCriteriaInfoExts() throws ACMException {
		int size = 0;
		
		// This uses the same empty handling as getThresholdInfoExts: a zero-length result instead
		// of null.
		if (!RMApplicationUtils.isEmpty(thresholdCriteriaInfoPMItems)) {
			size = thresholdCriteriaInfoPMItems.length;
		}		
		ThresholdCriteriaInfoExt[] returnValue = new ThresholdCriteriaInfoExt[size];
		
		for (int i = 0; i < size; i++) {
			returnValue[i] = (ThresholdCriteriaInfoExt)thresholdCriteriaInfoPMItems[i].getData();
		}
		
		return returnValue;
	}
	
	/**
	 * This method gets an array of Threshold Criteria objects and updates the PM Item.  
	 * @param aThresholdCriteriaInfoExts
	 */
	public void setThresholdCriteriaInfoExts(ThresholdCriteriaInfoExt[] aThresholdCriteriaInfoExts) throws ACMException 
	{
		int size = 0;
		
		// The same rule as setThresholdInfoExts applies: empty input gives a zero-length item
		// array.
		if (!RMApplicationUtils.isEmpty(aThresholdCriteriaInfoExts)) {
			size = aThresholdCriteriaInfoExts.length;
		}
		
		thresholdCriteriaInfoPMItems = new BasicPMData.PMItem[size];
		for (int i = 0; i < size; i++) {
			thresholdCriteriaInfoPMItems[i] = PmHelper.createPMItem(aThresholdCriteriaInfoExts[i]);
		}		
	}

	/**
	 * This method returns an array of Notification Mode Info Exts and is based on
	 * the size defined by the Notification Mode Info PM Item size.
	 */
	public NotificationModeInfoExt[] getNotificationModeInfoExts() throws ACMException 
	{
		int size = 0;
		
		// This uses the same empty handling as the other getters. The cast requires
		// NotificationModeInfoExt data.
		if (!RMApplicationUtils.isEmpty(notificationModesInfoPMItems)) {
			size = notificationModesInfoPMItems.length;
		}		
		NotificationModeInfoExt[] returnValue = new NotificationModeInfoExt[size];
		
		for (int i = 0; i < size; i++) {
			returnValue[i] = (NotificationModeInfoExt)notificationModesInfoPMItems[i].getData();
		}
		
		return returnValue;
	}
	
	/**
	 * This method gets an array of Notification Mode objects and updates the PM Item.  
	 * @param aNotificationModesInfoExts
	 */
	public void setNotificationModeInfoExts(NotificationModeInfoExt[] aNotificationModesInfoExts) throws ACMException 
	{
		int size = 0;
		
		// The same rule as the other Ext setters applies, and input order is kept.
		if (!RMApplicationUtils.isEmpty(aNotificationModesInfoExts)) {
			size = aNotificationModesInfoExts.length;
		}
		
		notificationModesInfoPMItems  = new BasicPMData.PMItem[size];
		for (int i = 0; i < size; i++) {
			notificationModesInfoPMItems[i] = PmHelper.createPMItem(aNotificationModesInfoExts[i]);
		}		
	}}
