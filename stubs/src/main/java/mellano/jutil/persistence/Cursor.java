/* Stand-in for the framework's Cursor: written from this project's callers; holds only the members they use. */
package mellano.jutil.persistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Base of the paged, forward-only cursors over a query's result set. The count statement (bound
 * like the query, selecting COUNT(1)) gives the number of rows; subclasses read the rows and
 * count them in {@link #recordsCounter}.
 */
public class Cursor {

    /** The page length of nextPage. */
    public static final int DEFAULT_PAGE_SIZE = 10;

    protected PreparedStatement originalStatement;
    protected ResultSet resultSet;
    protected PreparedStatement countStatement;
    /** The rows read so far. */
    protected long recordsCounter = 0;
    protected int pageSize = DEFAULT_PAGE_SIZE;
    private long size = -1;

    public Cursor(PreparedStatement originalStatement, ResultSet resultSet, PreparedStatement countStatement) {
        this.originalStatement = originalStatement;
        this.resultSet = resultSet;
        this.countStatement = countStatement;
    }

    /**
     * @return the number of rows of the query; the count statement runs on the first call only
     */
    public long size() throws SQLException {
        if (size < 0) {
            ResultSet count = countStatement.executeQuery();
            try {
                count.next();
                size = count.getLong(1);
            } finally {
                count.close();
            }
        }
        return size;
    }

    public boolean hasMoreElements() throws SQLException {
        return recordsCounter < size();
    }

    /**
     * Closes the result set and both statements.
     */
    public void close() throws SQLException {
        try {
            if (resultSet != null) {
                resultSet.close();
            }
            if (originalStatement != null) {
                originalStatement.close();
            }
        } finally {
            if (countStatement != null) {
                countStatement.close();
            }
        }
    }
}
