/*
 * Loads every notification mode from the notification-modes view and packs their
 * NotificationModeInfoExt records into one PMNotificationData. The static method takes its read
 * connection straight from the context's connection factory instead of the base-class helper, and
 * closes it in finally.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.api.PMNotification;
import mellano.rm3g.db.pm.data.PMNotificationData;
import mellano.rm3g.db.views.RMNotificationModesDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMNotificationModesDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.NotificationModeInfoExt;
import mellano.rm3g.utils.RMApplicationUtils;

import java.sql.Connection;
import java.sql.SQLException;

public class PMNotificationImpl extends RMBasicPMImpl implements PMNotification
{

	public PMNotificationImpl()
	{
	}

	public static PMNotificationData getAllNotifications(ApplicationContext appCtx) throws ACMException 
	{
		RMNotificationModesDBView view = ViewFactory.getInstance().getRMNotificationModesDBView();
		Connection con = appCtx.getConnectionFactory().getReadConnection(true);
		RMNotificationModesDBViewData[] data = null;
		try
		{
			data = view.getAllNotifications(appCtx,con);
		}
		catch (SQLException sqle)
		{
			// The error argument is the view method name, not the driver message; the SQLException
			// is kept only as the cause.
			throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[]{"RmNotificationModesDBView.getAllNotificaions"}, sqle);
		}
		finally
		{
			close(con);
		}
		// A null or empty view result yields null, not an empty PMNotificationData.
		if(RMApplicationUtils.isEmpty(data))
		{
			return null;
		}
		int len=0;
		PMNotificationData ret = null;
		len = data.length ;
		NotificationModeInfoExt[] notifyextdata = new NotificationModeInfoExt[len];
		// Copies in view order, so entry i of the output comes from row i of the view; for 3 rows
		// the array has length 3.
		for(int i=0;i<len;i++)
		{
			notifyextdata[i]=data[i].getNotificationModeInfoExt();
		}
		// Built with a null context, since this static method has no RMApplicationContext to pass.
		ret = new PMNotificationData(null);
		ret.setNotificationModeInfoExts(notifyextdata);
		return ret;
	}

}
