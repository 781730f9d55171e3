/*
 * Carries a page of phoneword records as persistence items together with one pagination item. The
 * records and the pagination item can each be set as raw items or as data objects wrapped by
 * PmHelper.createPMItem. The typed getters unwrap them by cast in stored order.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.PaginationInfoExt;
import mellano.rm3g.internaldatatypes.PhonewordInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

public class PMPhonewordsData extends PMResourceManagementData {
	private BasicPMData.PMItem[] phoneWordInfoPMItems = null;
	private BasicPMData.PMItem paginationInfoExtPMItem = null;

    public PMPhonewordsData(RMApplicationContext applicationContext) throws ACMException {
        super(applicationContext);
    }
    
    
    /**
     * Always returns a new array, never null. When RMApplicationUtils.isEmpty reports the items
     * empty, the length stays 0 and an empty array is returned.
     */
    public PhonewordInfoExt[] getPhoneWordInfoExts() throws ACMException {

        int length = 0;
        if ( ! RMApplicationUtils.isEmpty( phoneWordInfoPMItems ) ) {
            length = phoneWordInfoPMItems.length;
        }

        PhonewordInfoExt[] phonewordInfoExts = new PhonewordInfoExt[length];
        for (int i = 0; i < length; i++) {
            phonewordInfoExts[i] = (PhonewordInfoExt) phoneWordInfoPMItems[i].getData();
        } 

        return phonewordInfoExts;
    }
    
    public BasicPMData.PMItem[] getphonewordInfoPMItems() throws ACMException {

        return phoneWordInfoPMItems;
    }

    /**
     * Uses the same isEmpty test, so input reported as empty leaves an empty item array. Three
     * records give three items in the same order.
     */
    public void setphonewordInfoExts(PhonewordInfoExt[] phonewordInfoExts) throws ACMException { 
        int length = 0;
        if ( ! RMApplicationUtils.isEmpty( phonewordInfoExts ) ) {
            length = phonewordInfoExts.length;
        }
        phoneWordInfoPMItems = new BasicPMData.PMItem[length];
        for (int i = 0; i < length; i++) {
            phoneWordInfoPMItems[i] = PmHelper.createPMItem( phonewordInfoExts[i]);
        }

    }

    /**
     * Takes the array as given, and the typed getter still returns an empty array if isEmpty
     * reports it empty.
     */
    public void setphonewordInfoPMItems(BasicPMData.PMItem[] phonewordInfoPMItems) throws ACMException { 
        this.phoneWordInfoPMItems = phonewordInfoPMItems;
    }
    
    
    public PaginationInfoExt getPaginationInfoExt() throws ACMException {
        // Unlike the records, an unset pagination item reads as null.
        if (paginationInfoExtPMItem == null) {
            return null;
        }
        return (PaginationInfoExt) paginationInfoExtPMItem.getData();
    }

    public BasicPMData.PMItem getPaginationInfoExtPMItem() throws ACMException {
        return paginationInfoExtPMItem;
    }
    
    
    public void setPaginationInfoExt(PaginationInfoExt paginationInfoExt) throws ACMException {
        paginationInfoExtPMItem = PmHelper.createPMItem(paginationInfoExt);    
    }

    public void setPaginationInfoPMItem(BasicPMData.PMItem paginationInfoPMItem) throws ACMException {
        paginationInfoExtPMItem = paginationInfoPMItem;    
    }

}
