package mellano.rm3g.urm.sessions.interfaces.home;

/**
 * Remote home; create can fail with CreateException or RemoteException only.
 */
public interface RM1OrderServicesHome extends javax.ejb.EJBHome {
	/** Creates an instance of the RM1OrderServices. */
	mellano.rm3g.urm.sessions.interfaces.api.RM1OrderServices create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
