/*
 * Declares a local contract that reads a java.sql.Date logical date for an AdminData and a
 * LogicalDateType, plus close.
 */
package mellano.rm3g.local.interfaces.api;

import mellano.acmarch.core.BasicLocalInterface;
import mellano.rm3g.exceptions.DataNotFoundException;
import mellano.rm3g.exceptions.RMException;
import mellano.rm3g.exceptions.UrmApplicationException;
import mellano.rm3g.exceptions.UrmSystemException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.LogicalDateType;

import java.sql.Date;

public interface LogicalDateLocalInterface extends BasicLocalInterface {
    public void close()
        throws RMException;

    /**
     * Declares three separate exception types instead of RMException, so a catch block written for
     * close does not necessarily cover this call.
     */
    public Date getLogicalDate(AdminData adminData,
			       LogicalDateType type)throws 
						DataNotFoundException,UrmSystemException,UrmApplicationException;

}
