/* Stand-in for the framework's ArrayProcessingManager (what ApplicationContext.getArrayProcessingManager() returns): written from this project's callers; holds only the members they use. */
package mellano.acmarch.db;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.exceptions.ArchApplicationException;
import mellano.jf.common.toolkit.IToolkitContext;

/**
 * Array processing of one application context. While it is on (started and not paused), the DB
 * views do not execute their writes but queue them through the DVM toolkit; the queued writes run
 * when the transaction commits ({@link ArrayProcessingTransactionHandlingAdapter}), one call of
 * the view's processing method per view, method and statement, with the list of all the
 * parameter sets queued for it. A rollback drops them.
 */
public class ArrayProcessingManager {

    private final IToolkitContext context;
    private boolean started;
    private int pauseDepth;
    private final Map accumulated = new LinkedHashMap();

    /**
     * @param context the context whose views queue their writes here; the processing methods
     *        get it, and a null connection, so that they take the context's connection
     */
    public ArrayProcessingManager(IToolkitContext context) {
        this.context = context;
    }

    public void startArrayProcessing() {
        started = true;
    }

    public boolean isInArrayProcessing() {
        return started && pauseDepth == 0;
    }

    /**
     * Writes made until the matching {@link #resumeArrayProcessing()} execute at once. Pauses
     * nest.
     */
    public void pauseArrayProcessing() {
        pauseDepth++;
    }

    public void resumeArrayProcessing() {
        if (pauseDepth > 0) {
            pauseDepth--;
        }
    }

    /**
     * One entity's activity has been stored; its queued writes stay queued with the others
     * until the commit.
     */
    public void endActivity() {
    }

    /**
     * Queues one write.
     *
     * @param view the view object whose processing method runs the write
     * @param processingMethod its public method (IToolkitContext, Connection, List, String[, HashMap])
     * @param sqlStatement the statement passed on to the processing method
     * @param dynamicParams the dynamic parameters of the statement, or null for a static one
     * @param params the parameter set of this write
     */
    public synchronized void accumulate(Object view, Method processingMethod, String sqlStatement,
            HashMap dynamicParams, Object[] params) {
        List key = Arrays.asList(new Object[] {view, processingMethod, sqlStatement, dynamicParams});
        Object[] entry = (Object[]) accumulated.get(key);
        if (entry == null) {
            entry = new Object[] {view, processingMethod, sqlStatement, dynamicParams, new ArrayList()};
            accumulated.put(key, entry);
        }
        ((List) entry[4]).add(params);
    }

    /**
     * Runs all queued writes in the order they were first queued, and empties the queue.
     */
    public void flush() throws ACMException {
        List entries;
        synchronized (this) {
            entries = new ArrayList(accumulated.values());
            accumulated.clear();
        }
        for (Iterator it = entries.iterator(); it.hasNext();) {
            Object[] entry = (Object[]) it.next();
            Method method = (Method) entry[1];
            Object[] args = entry[3] == null
                    ? new Object[] {context, null, entry[4], entry[2]}
                    : new Object[] {context, null, entry[4], entry[2], entry[3]};
            try {
                method.invoke(entry[0], args);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof ACMException) {
                    throw (ACMException) e.getCause();
                }
                throw new ArchApplicationException(ACMArchErrorMessages.JF1_INTERNAL_ERROR,
                        new Object[] {method.getName()}, e.getCause());
            } catch (IllegalAccessException e) {
                throw new ArchApplicationException(ACMArchErrorMessages.JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED,
                        new Object[] {method.getName(), Arrays.asList(method.getParameterTypes()).toString()}, e);
            }
        }
    }

    /**
     * Drops all queued writes.
     */
    public synchronized void clear() {
        accumulated.clear();
    }
}
