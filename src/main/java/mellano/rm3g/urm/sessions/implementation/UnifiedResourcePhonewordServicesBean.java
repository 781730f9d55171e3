/*
 * Runs each phoneword operation through a short-lived local proxy: the method creates an
 * ApplicationContext with the inherited createApplicationContext, asks the ProxyFactory singleton
 * for the proxy of that one operation bound to that context, and forwards its arguments unchanged.
 * The context must exist before the proxy is created, and in the finally block the proxy is closed
 * before the context. An RMException from the proxy passes through as is, an ACMException is
 * wrapped in RMApplicationException, and unchecked exceptions propagate unwrapped.
 * getPhonewordList is the only method that returns data.
 */
package mellano.rm3g.urm.sessions.implementation;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.interfaces.datatypes.PaginationInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordInfo;
import mellano.rm3g.interfaces.datatypes.PhonewordListInfo;
import mellano.rm3g.interfaces.datatypes.RMSessionData;
import mellano.rm3g.local.implementation.ProxyFactory;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesAddPhonewordLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesGetPhonewordListLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesRemovePhonewordLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesUpdatePhonewordNameLocalInterface;
import mellano.rm3g.local.interfaces.api.UnifiedResourcePhonewordServicesUpdatePhonewordValueLocalInterface;

/**
 * <p/> Session bean for the UnifiedResourcePhonewordServices operations. Each operation delegates to the
 * matching local proxy and deals with phoneword lists.
 * </p>
 *
 */
public class UnifiedResourcePhonewordServicesBean extends RMStatelessSessionBean {

    /**
     * This method adds a new phoneword entry to the phoneword list.
     *
     * @param rmSessionData
     * @param phonewordInfo
     * @throws RMException
     */
    public void addPhoneword(RMSessionData rmSessionData, PhonewordInfo phonewordInfo) throws RMException {
        // Both locals start as null so the finally block can tell how far setup got: if
        // createApplicationContext throws, nothing is closed, and if proxy creation throws, only
        // the context is closed.
        UnifiedResourcePhonewordServicesAddPhonewordLocalInterface proxy = null;
        ApplicationContext applicationContext = null;

        try {
            applicationContext = this.createApplicationContext();
            // The proxy is built from the context created just above, so this call cannot run
            // before createApplicationContext has succeeded.
            proxy = ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesAddPhonewordProxy(
                applicationContext);
            proxy.addPhoneword(rmSessionData, phonewordInfo);
        }
        catch (RMException eRMException) {
            // Rethrown unchanged so that callers see the proxy's own RMException and only
            // ACMException goes through the wrapping below.
            throw eRMException;
        }
        catch (ACMException acme) {
            // Turns the ACMException from context or proxy handling into the RMException family
            // that this method declares, keeping the original as the cause argument.
            throw new RMApplicationException(acme);
        }
        finally {
            // Each close has its own try, so a failing proxy.close() still lets the context close,
            // and any exception from closing is swallowed rather than replacing the exception
            // thrown in the try block.
            try {
                if (proxy != null) {
                    proxy.close();
                }
            }
            catch (Exception e) {
            }
            // Closed last because the proxy was created from this context and has already been
            // released above.
            try {
                if (applicationContext != null) {
                    applicationContext.close();
                }
            }
            catch (Exception e) {
                // Do nothing
            }
        }
    }

    /**
     * @param rmSessionData
     * @param phonewordInfo
     * @throws RMException
     */
    public void removePhoneword(RMSessionData rmSessionData, PhonewordInfo phonewordInfo) throws RMException {
        UnifiedResourcePhonewordServicesRemovePhonewordLocalInterface proxy = null;
        ApplicationContext applicationContext = null;

        try {
            applicationContext = this.createApplicationContext();
            proxy = ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesRemovePhonewordProxy(
                applicationContext);
            // The arguments go to the proxy exactly as received, with no check here for null
            // session or phoneword data.
            proxy.removePhoneword(rmSessionData, phonewordInfo);
        }
        catch (RMException eRMException) {
            throw eRMException;
        }
        catch (ACMException acme) {
            throw new RMApplicationException(acme);
        }
        finally {
            try {
                if (proxy != null) {
                    proxy.close();
                }
            }
            catch (Exception e) {
            }
            try {
                if (applicationContext != null) {
                    applicationContext.close();
                }
            }
            catch (Exception e) {
                // Do nothing
            }
        }
    }

    /**
     * @param rmSessionData
     * @param phonewordInfo
     * @param paginationInfo
     * @return phonewordListInfo
     * @throws RMException
     */
    public PhonewordListInfo getPhonewordList(RMSessionData rmSessionData, PhonewordInfo phonewordInfo,
        PaginationInfo paginationInfo) throws RMException {
        UnifiedResourcePhonewordServicesGetPhonewordListLocalInterface proxy = null;
        ApplicationContext applicationContext = null;

        // Stays null unless the proxy call completes; when the call throws, the method exits by
        // exception, so the null is never returned in that case.
        PhonewordListInfo phonewordListInfo = null;

        try {
            applicationContext = this.createApplicationContext();
            proxy = ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesGetPhonewordListProxy(
                applicationContext);
            // The paging rules for the result come from paginationInfo and are applied entirely by
            // the proxy; this bean does not inspect or change the returned list.
            phonewordListInfo = proxy.getPhonewordList(rmSessionData, phonewordInfo, paginationInfo);
        }
        catch (RMException eRMException) {
            throw eRMException;
        }
        catch (ACMException acme) {
            throw new RMApplicationException(acme);
        }
        finally {
            try {
                if (proxy != null) {
                    proxy.close();
                }
            }
            catch (Exception e) {
            }
            try {
                if (applicationContext != null) {
                    applicationContext.close();
                }
            }
            catch (Exception e) {
                // Do nothing
            }
        }
        // Returned only after the finally block has closed the proxy and the context, so the
        // caller gets whatever the proxy produced, including null if the proxy returned null.
        return phonewordListInfo;
    }

    /**
     * @param rmSessionData
     * @param oldPhonewordInfo
     * @param newPhonewordInfo
     * @throws RMException
     */
    public void updatePhonewordName(RMSessionData rmSessionData, PhonewordInfo oldPhonewordInfo,
        PhonewordInfo newPhonewordInfo) throws RMException {
        UnifiedResourcePhonewordServicesUpdatePhonewordNameLocalInterface proxy = null;
        ApplicationContext applicationContext = null;

        try {
            applicationContext = this.createApplicationContext();
            proxy = ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesUpdatePhonewordNameProxy(
                applicationContext);
            // The old info is passed before the new info, matching the parameter order of this
            // method; swapping them would send the values to the proxy the other way round.
            proxy.updatePhonewordName(rmSessionData, oldPhonewordInfo, newPhonewordInfo);
        }
        catch (RMException eRMException) {
            throw eRMException;
        }
        catch (ACMException acme) {
            throw new RMApplicationException(acme);
        }
        finally {
            try {
                if (proxy != null) {
                    proxy.close();
                }
            }
            catch (Exception e) {
            }
            try {
                if (applicationContext != null) {
                    applicationContext.close();
                }
            }
            catch (Exception e) {
                // Do nothing
            }
        }
    }

    /**
     * @param rmSessionData
     * @param oldPhonewordInfo
     * @param newPhonewordInfo
     * @throws RMException
     */
    public void updatePhonewordValue(RMSessionData rmSessionData, PhonewordInfo oldPhonewordInfo,
        PhonewordInfo newPhonewordInfo) throws RMException {
        UnifiedResourcePhonewordServicesUpdatePhonewordValueLocalInterface proxy = null;
        ApplicationContext applicationContext = null;

        try {
            applicationContext = this.createApplicationContext();
            proxy = ProxyFactory.getInstance().createUnifiedResourcePhonewordServicesUpdatePhonewordValueProxy(
                applicationContext);
            // Same old-then-new order as in updatePhonewordName, sent through a separate proxy
            // type that only handles value updates.
            proxy.updatePhonewordValue(rmSessionData, oldPhonewordInfo, newPhonewordInfo);
        }
        catch (RMException eRMException) {
            throw eRMException;
        }
        catch (ACMException acme) {
            throw new RMApplicationException(acme);
        }
        finally {
            try {
                if (proxy != null) {
                    proxy.close();
                }
            }
            catch (Exception e) {
            }
            try {
                if (applicationContext != null) {
                    applicationContext.close();
                }
            }
            catch (Exception e) {
                // Do nothing
            }
        }
    }
}
