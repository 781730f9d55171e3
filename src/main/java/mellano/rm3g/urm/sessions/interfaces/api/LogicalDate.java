/*
 * Declares a remote EJB interface with a single method that returns a java.sql.Date for the given
 * admin data and LogicalDateType.
 */
package mellano.rm3g.urm.sessions.interfaces.api;

import mellano.rm3g.exceptions.DataNotFoundException;
import mellano.rm3g.exceptions.UrmApplicationException;
import mellano.rm3g.exceptions.UrmSystemException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.LogicalDateType;

import java.rmi.RemoteException;
import java.sql.Date;

import javax.ejb.EJBObject;

public interface LogicalDate extends EJBObject{                                                
	/**
	 * Declares DataNotFoundException, UrmSystemException and UrmApplicationException separately
	 * alongside RemoteException, so a caller can handle a missing date apart from other failures.
	 */
	public Date getLogicalDate(                                        
		AdminData adminData,                                                    
		LogicalDateType dateType)                                               
		throws RemoteException, DataNotFoundException,                  
		UrmSystemException, UrmApplicationException;                            
                                                                                
}
