/*
 * Serves a logical date of the requested type as a stateless session bean. Each call creates its
 * own application context and logical-date proxy, delegates, and closes both in a finally block.
 * DataNotFoundException, UrmSystemException and UrmApplicationException reach the caller
 * unchanged, while any other ACMException is wrapped in RMApplicationException.
 */
package mellano.rm3g.urm.sessions.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.DataNotFoundException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.UrmApplicationException;
import mellano.rm3g.exceptions.UrmSystemException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.LogicalDateType;
import mellano.rm3g.local.implementation.ProxyFactory;
import mellano.rm3g.local.interfaces.api.LogicalDateLocalInterface;

import java.sql.Date;

/**
 * This bean extends the stateless session bean. It offers access to logical
 * date services.
 */

public class LogicalDateBean extends RMStatelessSessionBean {
    /**
     * get the logical date according to the requested type
     * 
     * @param adminData
     *            administrative data of the caller
     * @param dateChar
     *            the requested date type
     */
    public Date getLogicalDate(AdminData adminData, LogicalDateType dateChar) throws DataNotFoundException,
            UrmSystemException, UrmApplicationException {
        LogicalDateLocalInterface proxy = null;
        ApplicationContext applicationContext = null;
        try {
            applicationContext = createApplicationContext();
            proxy = ProxyFactory.getInstance().createLogicalDateProxy(applicationContext);
            // The date is obtained before the finally block runs, so closing afterwards does not
            // change what is returned.
            return proxy.getLogicalDate(adminData, dateChar);
        } catch (DataNotFoundException eDataNotFoundException) {
            throw eDataNotFoundException;
        } catch (UrmSystemException eUrmSystemException) {
            throw eUrmSystemException;
        } catch (UrmApplicationException eUrmApplicationException) {
            throw eUrmApplicationException;
        } catch (ACMException acme) {
            throw new RMApplicationException(acme);
        } finally {
            try {
                // These are null when context or proxy creation failed; the proxy is closed first,
                // before the context it came from, each in its own try so one failing close does
                // not skip the other.
                if (proxy != null) {
                    proxy.close();
                }
            } catch (Exception e) {
            }
            try {
                if (applicationContext != null) {
                    applicationContext.close();
                }
            } catch (Exception e) {
                // failures while closing are ignored
            }
        }
    }
}
