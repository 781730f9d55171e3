/* Stand-in for the framework's IConnectionToolkit: written from this project's callers; holds only the members they use. */
package mellano.jf.dbutils.connection;

import java.sql.Connection;

import mellano.acmarch.exceptions.ACMException;

/**
 * Gives a DB view the connection of its context; the view closes what it got when done.
 */
public interface IConnectionToolkit {

    Connection getConnection() throws ACMException;
}
