/*
 * Loads all threshold definitions, or the criteria of one threshold, through their database views
 * and returns them in PMThresholdsData. Both methods get a read connection from the context's
 * connection factory, run one view query, close the connection in finally and turn SQLException
 * into an infrastructure error. Unlike the services lookups, an empty result comes back as null
 * rather than as data holding an empty array, so callers must check for null.
 */
package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.api.PMThresholds;
import mellano.rm3g.db.pm.data.PMThresholdsData;
import mellano.rm3g.db.views.RMThresholdCriteriaDBView;
import mellano.rm3g.db.views.RMThresholdsDBView;
import mellano.rm3g.db.views.ViewFactory;
import mellano.rm3g.db.views.data.RMThresholdCriteriaDBViewData;
import mellano.rm3g.db.views.data.RMThresholdsDBViewData;
import mellano.rm3g.exceptions.ErrorMessages;
import mellano.rm3g.exceptions.RMResourceException;
import mellano.rm3g.internaldatatypes.NotificationModeInfoExt;
import mellano.rm3g.internaldatatypes.ThresholdCriteriaInfoExt;
import mellano.rm3g.internaldatatypes.ThresholdInfoExt;
import mellano.rm3g.utils.RMApplicationContext;
import mellano.rm3g.utils.RMApplicationUtils;

import java.sql.Connection;
import java.sql.SQLException;

public class PMThresholdsImpl extends RMBasicPMImpl
  implements PMThresholds
{

  /* 
   * @see PMThresholds#getAllThresholds()
   */
  public PMThresholdsData getAllThresholds( RMApplicationContext applicationContext)
    throws ACMException
  {

    RMThresholdsDBView rmThresholdsDBView = ViewFactory.getInstance().getRMThresholdsDBView();
    Connection con = applicationContext.getConnectionFactory().getReadConnection(true);
    RMThresholdsDBViewData[] rmThresholdsDBViewDataArray = null;

    try
    {
      rmThresholdsDBViewDataArray = rmThresholdsDBView.getAllThresholds( applicationContext, con);
    } 
    catch (SQLException sqle)
    {
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RmThresholdDBView.getAllThresholds"}, sqle);
    } 
    finally
    {
      close(con);
    }

    // No thresholds yields null instead of an empty PMThresholdsData.
    if (RMApplicationUtils.isEmpty(rmThresholdsDBViewDataArray))
    {
      return null;
    }
    int arrayLength = 0;
    PMThresholdsData pmThresholdData = null;
    arrayLength = rmThresholdsDBViewDataArray.length;
    ThresholdInfoExt[] thresholdInfoExtArray = new ThresholdInfoExt[arrayLength];
    // Parallel arrays of equal length: index i in both comes from the same view row, so each
    // threshold and its notification mode stay paired by position.
    NotificationModeInfoExt[] notificationModeInfoExt = new NotificationModeInfoExt[arrayLength];
    for (int i = 0; i < arrayLength; i++)
    {
      thresholdInfoExtArray[i] = rmThresholdsDBViewDataArray[i].getThresholdInfoExt();
      notificationModeInfoExt[i] = rmThresholdsDBViewDataArray[i].getNotificationModeInfoExt();
    }

    pmThresholdData = new PMThresholdsData( applicationContext);
    pmThresholdData.setThresholdInfoExts( thresholdInfoExtArray);
    pmThresholdData.setNotificationModeInfoExts( notificationModeInfoExt);
    return pmThresholdData;
  }

  /* 
   * @see PMThresholds#getThresholdCriteria(RMApplicationContext,int)
   */
  public PMThresholdsData getThresholdCriteria( RMApplicationContext applicationContext, int thresholdId)
    throws ACMException
  {
    
    RMThresholdCriteriaDBView rmThresholdCriteriaDBView = ViewFactory.getInstance().getRMThresholdCriteriaDBView();
    Connection con = applicationContext.getConnectionFactory().getReadConnection(true);
    ThresholdCriteriaInfoExt thresholdCriteriaInfoExt = new ThresholdCriteriaInfoExt();
    // The view takes its key inside a ThresholdCriteriaInfoExt, so only the threshold id is set on
    // a new object.
    thresholdCriteriaInfoExt.setThresholdId(thresholdId);
    RMThresholdCriteriaDBViewData[] rmThresholdCriteriaDBViewData = null;

    try
    {
      rmThresholdCriteriaDBViewData = rmThresholdCriteriaDBView.getCriteriaByThresholdId( applicationContext, con, thresholdCriteriaInfoExt);
    } 
    catch (SQLException sqle)
    {
      throw new RMResourceException(ErrorMessages.INFRA_SQL_ERROR, new String[] { "RmThresholdDBView.getThresholdCriteria"}, sqle);
    } 
    finally
    {
      close(con);
    }

    // A threshold with no criteria returns null, the same as an id that matches nothing, so
    // callers cannot tell the two apart from the result.
    if (RMApplicationUtils.isEmpty(rmThresholdCriteriaDBViewData))
    {
      return null;
    }
    int arrayLength = 0;
    PMThresholdsData pmThresholdData = null;
    int arraylength = rmThresholdCriteriaDBViewData.length;
    ThresholdCriteriaInfoExt[] thresholdCriteriaInfoExtArray = new ThresholdCriteriaInfoExt[arraylength];
    for (int i = 0; i < arraylength; i++)
    {
      thresholdCriteriaInfoExtArray[i] = rmThresholdCriteriaDBViewData[i].getThresholdCriteriaInfoExt();

    }

    // Only the criteria array is set on this data; the threshold and notification-mode setters are
    // not called.
    pmThresholdData = new PMThresholdsData( applicationContext);
    pmThresholdData.setThresholdCriteriaInfoExts( thresholdCriteriaInfoExtArray);

    return pmThresholdData;
  }
}
