/*
 * Carries one NotificationModeInfoExt; callers can populate it through the getter alone, since a
 * missing object is created on first read.
 */
package mellano.rm3g.db.views.data;

import mellano.rm3g.internaldatatypes.NotificationModeInfoExt;

@SuppressWarnings({"serial"})
public class RMNotificationModesDBViewData {
	private NotificationModeInfoExt notificationModeInfoExt;

	/**
	* Sets notificationModeInfoExt.
	* @param notificationModeInfoExt The value to assign to notificationModeInfoExt
	*/
	public void setNotificationModeInfoExt(NotificationModeInfoExt notificationModeInfoExt)  {
		this.notificationModeInfoExt = notificationModeInfoExt;
	}

	/**
	* Returns notificationModeInfoExt.
	* @return NotificationModeInfoExt
	*/
	public NotificationModeInfoExt getNotificationModeInfoExt()  {
		// The created object stays in the field, so every later call until the next set returns
		// the same instance.
		if (notificationModeInfoExt == null) {
			notificationModeInfoExt = new NotificationModeInfoExt();
		}
		return notificationModeInfoExt;
	}
}
