/* Stand-in for the framework's EJBRefreshAgent: written from this project's callers; holds only the members they use. */
package mellano.acmarch.persistency.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.persistency.datatypes.InvocationResponse;

/**
 * Remote interface of an application's refresh agent: refreshes its caches and logical date, and
 * locks or unlocks it.
 */
public interface EJBRefreshAgent extends EJBObject {

    InvocationResponse refreshAll() throws RemoteException, ACMException;

    InvocationResponse refreshReference() throws RemoteException, ACMException;

    InvocationResponse updateLogicalDate() throws RemoteException, ACMException;

    InvocationResponse refreshApplication() throws RemoteException, ACMException;

    InvocationResponse lockServer() throws RemoteException, ACMException;

    InvocationResponse unlockServer() throws RemoteException, ACMException;
}
