/* Stand-in for the framework's AbstractBatch: written from this project's callers; holds only the members they use. */
package mellano.acmarch.batch;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;

/**
 * A batch run by a Director: it gives the number of partitions and a new worker for each
 * partition, and hears how the run ended.
 */
public abstract class AbstractBatch
{
    private final ApplicationContext applicationContext;
    private final long numberOfPartitions;

    protected AbstractBatch(ApplicationContext applicationContext, long numberOfPartitions)
    {
        this.applicationContext = applicationContext;
        this.numberOfPartitions = numberOfPartitions;
    }

    public long getNumberOfPartitions()
    {
        return numberOfPartitions;
    }

    public abstract Worker createWorker() throws ACMException;

    /** Called by the Director after every partition was processed. */
    public abstract void endProcessing() throws ACMException;

    /** Called by the Director when a worker failed, before the exception goes on. */
    public abstract void failedProcessing(ACMException exception) throws ACMException;

    public abstract void cleanUp() throws ACMException;

    /**
     * Closes the connections that the batch's application context holds open.
     */
    protected void closeAllOpenConnections() throws ACMException
    {
        applicationContext.getConnectionFactory().closeAllConnections();
    }
}
