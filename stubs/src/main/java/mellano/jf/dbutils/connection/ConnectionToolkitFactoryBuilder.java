/* Stand-in for the framework's ConnectionToolkitFactoryBuilder: written from this project's callers; holds only the members they use. */
package mellano.jf.dbutils.connection;

import java.sql.Connection;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.jf.common.toolkit.IToolkitContext;
import mellano.jf.dbutils.dvm.IDVMToolkitContext;
import weblogic.jdbc.common.OracleClob;

/**
 * Hands out the connection toolkit of an application context: its connections come from the
 * context's connection factory, so that a view that opens its own connection works in the
 * context's transaction, and they write CLOB columns as the views expect (see {@link OracleClob}).
 */
public class ConnectionToolkitFactoryBuilder {

    private static final ConnectionToolkitFactoryBuilder FACTORY = new ConnectionToolkitFactoryBuilder();

    /**
     * The same factory serves every user key.
     */
    public static ConnectionToolkitFactoryBuilder getFactory(String userKey) {
        return FACTORY;
    }

    /**
     * @param context an application context, or a context that a DVM toolkit of one handed out
     */
    public IConnectionToolkit createToolkit(IToolkitContext context) {
        if (context instanceof IDVMToolkitContext) {
            context = ((IDVMToolkitContext) context).getToolkitContext();
        }
        final ApplicationContext applicationContext = (ApplicationContext) context;
        return new IConnectionToolkit() {
            public Connection getConnection() throws ACMException {
                return OracleClob.wrap(applicationContext.getConnectionFactory().getReadConnection());
            }
        };
    }
}
