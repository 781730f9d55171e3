package mellano.rm3g.urm.sessions.interfaces.home;

/**
 * Remote home; create can fail with CreateException or RemoteException only.
 */
public interface PackageManagerHome extends javax.ejb.EJBHome {
	/** Creates an instance of the PackageManager. */
	mellano.rm3g.urm.sessions.interfaces.api.PackageManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
