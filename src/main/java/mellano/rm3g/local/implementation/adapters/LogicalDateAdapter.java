/*
 * Wraps a remote LogicalDate bean so callers can ask it for a date through
 * LogicalDateLocalInterface. getLogicalDate forwards to the bean, and close() removes the bean
 * once the caller is done.
 */
package mellano.rm3g.local.implementation.adapters;

import mellano.acmarch.exceptions.ACMArchErrorMessages;
import mellano.acmarch.exceptions.ArchRuntimeException;
import mellano.rm3g.exceptions.DataNotFoundException;
import mellano.rm3g.exceptions.RMApplicationException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.UrmApplicationException;
import mellano.rm3g.exceptions.UrmSystemException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.LogicalDateType;
import mellano.rm3g.local.interfaces.api.LogicalDateLocalInterface;
import mellano.rm3g.urm.sessions.interfaces.api.LogicalDate;

import java.rmi.RemoteException;
import java.sql.Date;

import javax.ejb.RemoveException;

public class LogicalDateAdapter implements LogicalDateLocalInterface {

	private LogicalDate ejbObject = null;

	public LogicalDateAdapter(LogicalDate ejbObject) throws RMException {
		this.ejbObject = ejbObject;
	}

	/**
	 * RemoteException and RemoveException from remove() both come back as RMApplicationException.
	 */
	public void close() throws RMException {
		try {
			ejbObject.remove();
		} catch (RemoteException e) {
			throw new RMApplicationException(e);
		} catch (RemoveException e) {
			throw new RMApplicationException(e);
		}
	}


	/**
	 * Only RemoteException is caught here and turned into ArchRuntimeException.
	 * DataNotFoundException and the two Urm exceptions from the bean reach the caller unchanged,
	 * and the java.sql.Date is returned as the bean gave it.
	 */
	public Date getLogicalDate(AdminData adminData, LogicalDateType dateChar)
			throws DataNotFoundException, UrmSystemException,
			UrmApplicationException {
		try {
			return ejbObject.getLogicalDate(adminData, dateChar);
		} catch (RemoteException e) {

			throw new ArchRuntimeException(
					ACMArchErrorMessages.JF1_INTERNAL_ERROR, e);
		}
	}
}
