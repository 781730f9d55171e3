/* Stand-in for the framework's Worker: written from this project's callers; holds only the members they use. */
package mellano.acmarch.batch;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;

/**
 * Processes the business entities of one partition for a Director: setApplicationContext, then
 * startProcessing, process and endProcessing, or failedProcessing when one of them throws.
 */
public interface Worker
{
    void setApplicationContext(ApplicationContext applicationContext);

    void startProcessing(Partition partition) throws ACMException;

    void process(Partition partition) throws ACMException;

    void endProcessing(Partition partition) throws ACMException;

    void failedProcessing(Partition partition, ACMException exception) throws ACMException;
}
