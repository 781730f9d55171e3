package mellano.rm3g.urm.sessions.interfaces.home;

/**
 * Remote home; create can fail with CreateException or RemoteException only.
 */
public interface RefDataManagerHome extends javax.ejb.EJBHome {
	/** Creates an instance of the RefDataManager. */
	mellano.rm3g.urm.sessions.interfaces.api.RefDataManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
