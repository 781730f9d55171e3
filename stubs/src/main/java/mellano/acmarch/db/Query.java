/* Stand-in for the framework's Query: written from this project's callers; holds only the members they use. */
package mellano.acmarch.db;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A query run through a statement that the caller prepared; closing the query closes the
 * statement.
 */
public class Query {

    private final PreparedStatement preparedStatement;

    public Query(PreparedStatement preparedStatement) {
        this.preparedStatement = preparedStatement;
    }

    public PreparedStatement getPreparedStatement() {
        return preparedStatement;
    }

    public void close() throws SQLException {
        if (preparedStatement != null) {
            preparedStatement.close();
        }
    }
}
