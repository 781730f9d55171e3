package mellano.rm3g.urm.sessions.interfaces.home;

/**
 * Remote home; create can fail with CreateException or RemoteException only.
 */
public interface ResourceManagerHome extends javax.ejb.EJBHome {
	/** Creates an instance of the ResourceManager. */
	mellano.rm3g.urm.sessions.interfaces.api.ResourceManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
