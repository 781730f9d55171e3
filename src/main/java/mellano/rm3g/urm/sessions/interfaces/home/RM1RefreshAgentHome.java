package mellano.rm3g.urm.sessions.interfaces.home;

/**
 * Remote home; create can fail with CreateException or RemoteException only.
 */
public interface RM1RefreshAgentHome extends javax.ejb.EJBHome {
	/** Creates an instance of the RM1RefreshAgent. */
	mellano.rm3g.urm.sessions.interfaces.api.RM1RefreshAgent create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
