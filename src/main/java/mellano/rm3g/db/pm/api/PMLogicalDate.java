package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMLogicalDateData;
import mellano.rm3g.internaldatatypes.DateInfoExt;
import mellano.rm3g.internaldatatypes.LogicalDateTypeInfo;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMLogicalDate interface contains methods for the management of logical date.
 */
public interface PMLogicalDate
{
  /**
   * This method select and returns logical date information.
   *
   * @param inAppContext
   * @param inRmLogicalDateTypeInfo
   * @return  the <code>PMLogicalDateData</code> object for the provided application context.
   * @throws ACMException for any JDBC exception.
   */
  PMLogicalDateData getLogicalDateByDateType(RMApplicationContext inAppContext,
    LogicalDateTypeInfo inRmLogicalDateTypeInfo)
    throws ACMException;

  /**
   * This method is used for fetching the information from RM_PM_LGC_DATE
   * table. It will return the information as per the application context and
   * logical date information.
   *
   * @param inAppContext is of type RMApplicationContext
   * @param inRmLogicalDateTypeInfo is of type LogicalDateTypeInfo
   * @throws ACMException if any JDBC exception is occurred.
   * @return the date set to the specified logical type.
   */
  DateInfoExt getTestLogicalDateTime(RMApplicationContext inAppContext,
    LogicalDateTypeInfo inRmLogicalDateTypeInfo)
    throws ACMException;

}
