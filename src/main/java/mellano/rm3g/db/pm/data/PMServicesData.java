package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

/**
 * Instances of this class are used as PM wrappers for containing RM internal datatype
 * extensions of Service List Data objects and their handling.  
 * Members:
 * Service Info PM Items
 */
public class PMServicesData extends PMResourceManagementData {
	
	private BasicPMData.PMItem[] serviceInfoPMItems = null;
	
	/**
	 * Constructor
	 */
	public PMServicesData(RMApplicationContext applicationContext) throws ACMException {
		super(applicationContext);
	}
	
	/**
	 * This method returns an array of Service Info Exts and is based on
	 * the size defined by the Service Info PM Items size.
	 */
	public ServiceInfoExt[] getServiceInfoExts() throws ACMException {
		int size = 0;
		
		// When isEmpty reports the items as empty, size stays 0 and a zero-length array is
		// returned rather than null.
		if (!RMApplicationUtils.isEmpty(serviceInfoPMItems)) {
			size = serviceInfoPMItems.length;
		}
						
		ServiceInfoExt[] returnValue = new ServiceInfoExt[size];
		
		for (int i = 0; i < size; i++) {
			// The cast requires every item to hold ServiceInfoExt data.
			returnValue[i] = (ServiceInfoExt)serviceInfoPMItems[i].getData();
		}
		
		return returnValue;
	}
	
	/**
	 * This method returns the array of Service Info PM Items.
	 */
	public BasicPMData.PMItem[] getServiceInfoPMItems() throws ACMException {
		return serviceInfoPMItems;
	}
	
	/**
	 * This method gets an array of Service Info Ext Objects and updates the PM Item.  
	 * @param aServiceInfoExts
	 */
	public void setServiceInfoExts(ServiceInfoExt[] aServiceInfoExts) throws ACMException {
		int size = 0;
		
		// Input that isEmpty reports as empty yields a zero-length item array, not null.
		if (!RMApplicationUtils.isEmpty(aServiceInfoExts)) {
			size = aServiceInfoExts.length;
		}
		
		// A new array is allocated, so the caller's array is not kept. setServiceInfoPMItems, by
		// contrast, stores the caller's array reference.
		serviceInfoPMItems = new BasicPMData.PMItem[size];
		for (int i = 0; i < size; i++) {
			serviceInfoPMItems[i] = PmHelper.createPMItem(aServiceInfoExts[i]);
		}		
	}

	/**
	 * This method gets an array of Service Info PM Items and set it
	 * @param aServiceInfoPMItems
	 */
	public void setServiceInfoPMItems(BasicPMData.PMItem[] aServiceInfoPMItems) throws ACMException {
		serviceInfoPMItems = aServiceInfoPMItems;
	}

}
