package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMUnifiedResourceReportGenerationData;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportInputInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMResourceReportGeneration interface contains methods related to report
 * generation for the Resource entity.
 *
 */
public interface PMResourceReportGeneration
{
  /**
   * Generate Resource  Report data with parameters like status of the Resources/Packages, Resources
   * requested for reservation over a period of time and Pool .
   * @param inAppctx
   * @param inRequest
   * @return the generated resource report data.
   * @throws ACMException
   */
  PMUnifiedResourceReportGenerationData getResourceReport(RMApplicationContext inAppctx, UnifiedResourceReportInputInfoExt inRequest)
    throws ACMException;
}
