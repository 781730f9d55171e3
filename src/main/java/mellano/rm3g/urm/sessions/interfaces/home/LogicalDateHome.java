package mellano.rm3g.urm.sessions.interfaces.home;

/**
 * Remote home; create can fail with CreateException or RemoteException only.
 */
public interface LogicalDateHome extends javax.ejb.EJBHome {
	/** Creates an instance of the LogicalDate. */
	mellano.rm3g.urm.sessions.interfaces.api.LogicalDate create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
