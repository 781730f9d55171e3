/* Stand-in for the framework's LockInfo: written from this project's callers; holds only the members they use. */
package mellano.acmarch.locking;

import java.io.Serializable;
import java.util.Date;

/**
 * The row version an entity was read with: its last update date and update stamp.
 */
public class LockInfo implements Serializable {

    private Date lastUpdateDate;
    private short lastUpdateStamp;

    public void setLastUpdateDate(Date lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public short getLastUpdateStamp() {
        return lastUpdateStamp;
    }

    public void setLastUpdateStamp(short lastUpdateStamp) {
        this.lastUpdateStamp = lastUpdateStamp;
    }
}
