package mellano.rm3g.urm.sessions.interfaces.home;

/**
 * Remote home; create can fail with CreateException or RemoteException only.
 */
public interface RMGeneralUtilsHome extends javax.ejb.EJBHome {
	/** Creates an instance of the RMGeneralUtils. */
	mellano.rm3g.urm.sessions.interfaces.api.RMGeneralUtils create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
