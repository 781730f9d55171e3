/* Stand-in for the framework's Director: written from this project's callers; holds only the members they use. */
package mellano.acmarch.batch;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;

/**
 * Runs a batch: between startProcessing and endProcessing it gathers the business entities given
 * to process into the batch's partitions (entity id modulo the number of partitions). At
 * endProcessing each partition that received entities gets a new worker of the batch, on the
 * director's application context, which processes it; partitions run one after the other, in
 * order of partition id. Then the batch's endProcessing runs. When a worker throws, its
 * failedProcessing and the batch's failedProcessing run and the exception goes on to the caller;
 * the remaining partitions are not processed.
 */
public class Director
{
    private final ApplicationContext applicationContext;
    private final AbstractBatch batch;
    private Partition[] partitions;

    public Director(ApplicationContext applicationContext, AbstractBatch batch)
    {
        this.applicationContext = applicationContext;
        this.batch = batch;
    }

    /**
     * Starts a run (processName names it) with empty partitions.
     */
    public void startProcessing(String processName) throws ACMException
    {
        int count = (int) Math.max(1, batch.getNumberOfPartitions());
        partitions = new Partition[count];
        for (int i = 0; i < count; i++) {
            partitions[i] = new Partition();
        }
    }

    /**
     * Puts the entity in partition (id modulo number of partitions).
     */
    public void process(BusinessEntity entity) throws ACMException
    {
        partitions[(int) Math.floorMod(entity.getBEId(), (long) partitions.length)].add(entity);
    }

    /**
     * Processes the gathered partitions and ends the run.
     */
    public void endProcessing() throws ACMException
    {
        for (int i = 0; i < partitions.length; i++) {
            Partition partition = partitions[i];
            if (partition.size() == 0) {
                continue;
            }
            Worker worker = batch.createWorker();
            worker.setApplicationContext(applicationContext);
            try {
                worker.startProcessing(partition);
                worker.process(partition);
                worker.endProcessing(partition);
            } catch (ACMException e) {
                worker.failedProcessing(partition, e);
                batch.failedProcessing(e);
                throw e;
            }
        }
        batch.endProcessing();
    }
}
