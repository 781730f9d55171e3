/* Stand-in for the framework's PrepStmtProcessing: written from this project's callers; holds only the members they use. */
package mellano.jutil.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Prepared-statement processing per thread: a thread starts it on a connection, its statements
 * (by SQL text) are pooled on that connection, flush executes their batches, and clear closes
 * them.
 */
public class PrepStmtProcessing {

    private final Map connections = new HashMap();
    private final Map statements = new HashMap();

    public synchronized void startProcessing(Connection con, Thread threadId) {
        clear(threadId);
        connections.put(threadId, con);
        statements.put(threadId, new LinkedHashMap());
    }

    /**
     * Executes the batch of each pooled statement of the thread.
     */
    public synchronized void flush(Thread threadId) throws SQLException {
        Map pool = (Map) statements.get(threadId);
        if (pool == null) {
            return;
        }
        for (Iterator it = pool.values().iterator(); it.hasNext();) {
            ((PreparedStatement) it.next()).executeBatch();
        }
    }

    /**
     * Closes the pooled statements of the thread and ends its processing.
     */
    public synchronized void clear(Thread threadId) {
        connections.remove(threadId);
        Map pool = (Map) statements.remove(threadId);
        if (pool == null) {
            return;
        }
        for (Iterator it = pool.values().iterator(); it.hasNext();) {
            try {
                ((PreparedStatement) it.next()).close();
            } catch (SQLException e) {
                // the statement is dropped from the pool either way
            }
        }
    }

    /**
     * Clears the processing of every thread.
     */
    public synchronized void clear() {
        Object[] threads = statements.keySet().toArray();
        for (int i = 0; i < threads.length; i++) {
            clear((Thread) threads[i]);
        }
    }
}
