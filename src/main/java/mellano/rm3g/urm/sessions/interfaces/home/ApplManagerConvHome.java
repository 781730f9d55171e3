package mellano.rm3g.urm.sessions.interfaces.home;

/**
 * Remote EJB home; unlike the other homes here, both create overloads also declare ACMException.
 */
public interface ApplManagerConvHome extends javax.ejb.EJBHome {
	/** Creates an instance of the ApplManagerConv. */
	mellano.rm3g.urm.sessions.interfaces.api.ApplManagerConv create() throws javax.ejb.CreateException, java.rmi.RemoteException, mellano.acmarch.exceptions.ACMException;

	/** Creates an instance of the ApplManagerConv. */
	mellano.rm3g.urm.sessions.interfaces.api.ApplManagerConv create(mellano.rm3g.interfaces.datatypes.AdminData pAdmin) throws javax.ejb.CreateException, java.rmi.RemoteException, mellano.acmarch.exceptions.ACMException;
}
