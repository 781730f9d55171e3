/* Stand-in for the framework's SelectQuery: written from this project's callers; holds only the members they use. */
package mellano.acmarch.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A select run through a statement that the caller prepared and bound.
 */
public class SelectQuery extends Query {

    public SelectQuery(PreparedStatement preparedStatement) {
        super(preparedStatement);
    }

    public ResultSet executeQuery() throws SQLException {
        return getPreparedStatement().executeQuery();
    }
}
