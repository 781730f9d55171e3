package mellano.rm3g.urm.sessions.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.DateInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.local.implementation.ProxyFactory;
import mellano.rm3g.local.interfaces.api.RMGeneralUtilsGetCurrentDateTimeLocalInterface;

/**
 * Stateless session bean implementation class RMGeneralUtilsBean.
 *
 */
public class RMGeneralUtilsBean extends RMStatelessSessionBean {
     /**
     * Retrieves the current date and time.
     *
     * @param rmSessionData
     *            of type RMSessionData contains RMSessionData cradle.
     * @return The current date/time as DateInfo
     * @throws RMException
     *             Thrown when application is unable to process the request.
     */
	public DateInfo getCurrentDateTime(
			RMSessionData rmSessionData) throws RMException {
		// Same per-call lifecycle as the unified resource methods: a new context and proxy are
		// created, and both are closed before returning.
		RMGeneralUtilsGetCurrentDateTimeLocalInterface proxy = null;
		ApplicationContext applicationContext = null;

		try {
			applicationContext = createApplicationContext();
			proxy = ProxyFactory
					.getInstance()
					.createRMGeneralUtilsGetCurrentDateTimeProxy(
							applicationContext);
			// The value comes from the proxy, not from this JVM's clock.
			return proxy.getCurrentDateTime(rmSessionData);
		} catch (RMException eRMException) {
			throw eRMException;
		} catch (ACMException acme) {
			throw new RMApplicationException(acme);
		} finally {
			// Close errors are dropped, so the fetched time is still returned.
			try {
				if (proxy != null)
					proxy.close();
			} catch (Exception e) {
			}
			try {
				if (applicationContext != null)
					applicationContext.close();
			} catch (Exception e) {
			}
		}
	}

}
