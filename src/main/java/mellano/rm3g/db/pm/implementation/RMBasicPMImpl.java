package mellano.rm3g.db.pm.implementation;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.pm.BasicPMImpl;
import mellano.rm3g.utils.RMApplicationContext;

import java.sql.Connection;

/**
 * An extension to {@link BasicPMImpl BasicPMImpl} which adds support to
 * Array processing. During normal transaction, creates an update connection directly from
 * the database. While in the scope of an Array Processing, no update connection is returned.
 * Read connections are always obtained from RMApplicationContext.
 *
 */
public class RMBasicPMImpl extends BasicPMImpl
{
  // Constant that holds the number of arguments that ORACLE manadatory for an "in" statement.
  public static int ORACLE_MAX_ARGUMENTS_FOR_IN_STATMENT = 1000;

  /**
   * Inside array processing this returns null, so callers must accept a null update connection.
   */
  public Connection getUpdateConnection(RMApplicationContext rmApplicationContext)
    throws ACMException
  {
    logger(rmApplicationContext).enter();
    Connection con = null;
    if (!rmApplicationContext.getArrayProcessingManager().isInArrayProcessing())
    {
      logger(rmApplicationContext).debug("Not In Array Processing, return a real connection");
      con = super.getUpdateConnection(rmApplicationContext);
    }
    logger(rmApplicationContext).exit();
    return con;
  }

  /**
   * No connection is opened here; the context's connection wrapper is returned as is.
   */
  public Connection getReadConnection(RMApplicationContext rmApplicationContext)
    throws ACMException
  {
    logger(rmApplicationContext).enter();
    Connection con  = rmApplicationContext.getRMConnectionWrapper();
    logger(rmApplicationContext).exit();
    return con;
  }

}
