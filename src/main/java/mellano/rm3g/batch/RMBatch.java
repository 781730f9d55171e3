/*
 * Base for this application's batch entry points: it names the application "RM" and supplies an
 * RMStartupClass as its startup object.
 */
package mellano.rm3g.batch;

import mellano.acmarch.core.ApplicationStartupClass;
import mellano.acmarch.core.BasicBatch;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.appservices.RMStartupClass;

public abstract class RMBatch extends BasicBatch
{
  protected String getApplicationName()
  {
    return "RM";
  }

  protected ApplicationStartupClass createStartupClass() throws ACMException
  {
    return new RMStartupClass();
  }

}
