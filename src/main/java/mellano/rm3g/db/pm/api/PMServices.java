package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMServicesData;
import mellano.rm3g.internaldatatypes.ServiceInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMServices interface contains methods for the management of services.
 */

public interface PMServices
{
  /**
   * This method checks in the <code>RM_PM_SERVICES</code> table to
   * check if the services identified by the service name is available or not.
   *
   * @param inRmApplicationContext contains the application context information.
   * @param inRmServiceNameInfo    contains the service name to be searched.
   * @return Boolean representing whether the service is available or not.
   * @throws mellano.acmarch.exceptions.ACMException for any JDBC exception.
   */
  boolean isServiceAvailable(RMApplicationContext inRmApplicationContext,
    ServiceInfoExt inRmServiceNameInfo)
    throws ACMException;

	
  /**
   * This method select service details from RM_PM_SERVICES.
   *
   * @param inAppContext is of type RMApplicationContext.
   * @param inRmServiceNameInfo contains the service name to be searched.
   * @return PMServicesData, this object contains RM_PM_SERVICES data.
   * @throws mellano.acmarch.exceptions.ACMException if any JDBC exception is occurred.
   */
  PMServicesData selectServices(RMApplicationContext inAppContext,
    ServiceInfoExt inRmServiceNameInfo)
    throws ACMException;

}
