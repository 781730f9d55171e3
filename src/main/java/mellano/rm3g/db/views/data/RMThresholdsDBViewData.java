package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.NotificationModeInfoExt;
import mellano.rm3g.internaldatatypes.ThresholdInfoExt;

/**
 * RM Thresholds DBViewData class.
 */
public class RMThresholdsDBViewData {

	/** RMThresholdsDBViewData POJO */
	private ThresholdInfoExt thresholdInfoExt;

	/** RMThresholdsDBViewData POJO */
	private NotificationModeInfoExt notificationModeInfoExt;

	/**
	 * @param thresholdInfoExt the thresholdInfoExt to set
	 */
	public void setThresholdInfoExt(ThresholdInfoExt thresholdInfoExt) {
		this.thresholdInfoExt = thresholdInfoExt;
	}

	/**
	 * @return the thresholdInfoExt
	 */
	public ThresholdInfoExt getThresholdInfoExt() {
		// Both getters here create and store an empty instance when their field is null, so
		// neither ever returns null.
		if (thresholdInfoExt == null) {
			thresholdInfoExt = new ThresholdInfoExt();
		}
		return thresholdInfoExt;
	}

	/**
	 * @param notificationModeInfoExt the notificationModeInfoExt to set
	 */
	public void setNotificationModeInfoExt(
			NotificationModeInfoExt notificationModeInfoExt) {
		this.notificationModeInfoExt = notificationModeInfoExt;
	}

	/**
	 * @return the notificationModeInfoExt
	 */
	public NotificationModeInfoExt getNotificationModeInfoExt() {
		// A null given to this setter is replaced on the next read, so callers never see an unset
		// notification holder.
		if (notificationModeInfoExt == null) {
			notificationModeInfoExt = new NotificationModeInfoExt();
		}
		return notificationModeInfoExt;
	}

}
