package mellano.rm3g.db.pm.api;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.db.pm.data.PMUnifiedResourceReportGenerationData;
import mellano.rm3g.internaldatatypes.UnifiedResourceReportInputInfoExt;
import mellano.rm3g.utils.RMApplicationContext;

/**
 * The PMPackageReportGeneration interface contains methods related to report
 * generation for Package entity.
 *
 */
public interface PMPackageReportGeneration
{
  /**
   * Generate Package Report data with parameters like status of the Resources/Packages, Packages
   * requested for reservation over a period of time and Pool .
   * @param inAppctx
   * @param inRequest
   * @return the generated package report data.
   * @throws ACMException
   */
  PMUnifiedResourceReportGenerationData getPackageReport(RMApplicationContext inAppctx, UnifiedResourceReportInputInfoExt inRequest)
    throws ACMException;
}
