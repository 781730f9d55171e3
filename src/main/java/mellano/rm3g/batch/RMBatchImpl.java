/*
 * Batch definition driven by a Director. It gives out a new RMRequestWorker each time a worker is
 * requested, leaves the end and failure callbacks empty, and on cleanup closes all connections the
 * batch still holds open.
 */
package mellano.rm3g.batch;

import mellano.acmarch.batch.AbstractBatch;
import mellano.acmarch.batch.Director;
import mellano.acmarch.batch.Partition;
import mellano.acmarch.batch.Worker;
import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;

import java.util.Date;

/**
 * This class defines the RM Batch class.
 */
public class RMBatchImpl extends AbstractBatch
{

  public RMBatchImpl(ApplicationContext applicationContext, long nPartitions)
  {
    super(applicationContext, nPartitions);
  }

  public Worker createWorker() throws ACMException
  {
    return new RMRequestWorker();
  }

  public Date getLogicalDate(Director director, Partition partition)
  {
    // No logical date is supplied; callers always receive null.
    return null;
  }

  public void endProcessing() throws ACMException
  {

  }

  public void failedProcessing(ACMException exception) throws ACMException
  {

  }

  public void cleanUp() throws ACMException
  {
    this.closeAllOpenConnections();
  }

}
