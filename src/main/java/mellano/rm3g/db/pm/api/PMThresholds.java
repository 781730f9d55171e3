package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMThresholdsData;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMThresholds interface contain methods related to the threshold.
 *
 */
public interface PMThresholds
{

  /**
   * This method selects all the thresholds from the <code>RM_PM_THRESHOLDS</code> table.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @return PMThresholdsData is  object contains RM_PM_THRESHOLDS data.
   * @throws mellano.acmarch.exceptions.ACMException for any JDBC exception.
   */
  PMThresholdsData getAllThresholds(RMApplicationContext inAppContext)
    throws ACMException;

  /**
   * This method fetches the threshold criteria from <code>RM_PM_THRESHOLDS</code> table.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inThresholdId is of type int.
   * @return object of type PMThresholdsData contains RM_PM_THRESHOLDS data.
   * @throws    ACMException for any JDBC exception.
   */
  PMThresholdsData getThresholdCriteria(RMApplicationContext inAppContext,
    int inThresholdId)
    throws ACMException;

}
