/*
 * Stores notification mode records as an array of persistence items. They are set either as raw
 * items or as NotificationModeInfoExt values wrapped through PmHelper, and the typed getter
 * unwraps them in the same order.
 */
package mellano.rm3g.db.pm.data;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMData;
import mellano.rm3g.db.helpers.PmHelper;
import mellano.rm3g.internaldatatypes.NotificationModeInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

public class PMNotificationData extends PMResourceManagementData {

    private BasicPMData.PMItem[] notificationModeInfoPMItems = null;
    
    
    public PMNotificationData(RMApplicationContext rmApplicationContext) {
        super(rmApplicationContext);

    }

    

    public NotificationModeInfoExt[] getNotificationModeInfoExts() throws ACMException {
        int length = 0;
        NotificationModeInfoExt[] notificationModeInfoExts = null;
        
        // Null is returned only when the item array itself is null, which is the case before any
        // set or after null raw items are set.
        if (this.notificationModeInfoPMItems == null) {
            return null;
        }
       
        length = this.notificationModeInfoPMItems.length;
        notificationModeInfoExts = new NotificationModeInfoExt[length];
        
        for (int i = 0; i < length; i++) {
            notificationModeInfoExts[i] = 
                (NotificationModeInfoExt) this.notificationModeInfoPMItems[i].getData();
        } 
        return notificationModeInfoExts;
    }
    
    /**
     * A null input counts as length 0, so the field becomes an empty array rather than null.
     * Setting null and reading back therefore yields an empty array.
     */
    public void setNotificationModeInfoExts(NotificationModeInfoExt[] notificationModeInfoExts) throws ACMException {
        int length = 0;
        
        if (notificationModeInfoExts != null) {
            length = notificationModeInfoExts.length;
        }
        
        this.notificationModeInfoPMItems = new BasicPMData.PMItem[length];
        
        for (int i = 0; i < length; i++) {
            this.notificationModeInfoPMItems[i] = 
                PmHelper.createPMItem(notificationModeInfoExts[i]);
        }
    }


    public BasicPMData.PMItem[] getNotificationModeInfoPMItems() throws ACMException {
        return notificationModeInfoPMItems;
    }


    /**
     * Stores the array as given, including null, and a null array makes the typed getter return
     * null.
     */
    public void setNotificationModeInfoPMItems(BasicPMData.PMItem[] notificationModeInfoPMItems) throws ACMException {
        this.notificationModeInfoPMItems = notificationModeInfoPMItems;
    }
    




}
