/*
 * EJB home interface through which remote clients obtain a UnifiedResourcePhonewordServices
 * session bean via its no-argument create method.
 */
package mellano.rm3g.urm.sessions.interfaces.home;

public interface UnifiedResourcePhonewordServicesHome extends javax.ejb.EJBHome {
	/** Creates an instance of the UnifiedResourcePhonewordServices. */
	mellano.rm3g.urm.sessions.interfaces.api.UnifiedResourcePhonewordServices create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
