package mellano.rm3g.urm.sessions.interfaces.home;

/**
 * Remote home; create can fail with CreateException or RemoteException only.
 */
public interface RM1RequestManagerHome extends javax.ejb.EJBHome {
	/** Creates an instance of the RM1RequestManager. */
	mellano.rm3g.urm.sessions.interfaces.api.RM1RequestManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
