package mellano.rm3g.flowcontrol;

import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.exceptions.DataNotFoundException;
import mellano.rm3g.exceptions.UrmApplicationException;
import mellano.rm3g.exceptions.UrmSystemException;
import mellano.rm3g.interfaces.datatypes.AdminData;
import mellano.rm3g.interfaces.datatypes.LogicalDateType;
import mellano.rm3g.utils.RMApplicationContext;

import java.sql.Date;

/**
 * 
 * Return the logical date.
 * 
 *
 */
public class LogicalDateFC extends RMBasicFlowController
{

    /**
     *
     * Creates a new <code>LogicalDateFC</code> instance.
     *
     * @param applicationContext a <code>RMApplicationContext</code> value
     * @exception ACMException if an error occurs
     */
    public LogicalDateFC(RMApplicationContext applicationContext)
        throws ACMException
    {
        super(applicationContext);
        logger().enter();
        logger().exit();
    }

    /**
     * Gets the Logical date.
     *
     * @param iAdminData input admin data
     * @param dateChar the date to return
     * @return returns a <code>Date</code> value
     * @exception DataNotFoundException 
     * @exception UrmSystemException 
     * @exception UrmApplicationException 
     */
    public Date getLogicalDate(AdminData iAdminData,
                               LogicalDateType dateChar)
        throws DataNotFoundException, UrmSystemException,
               UrmApplicationException
    {
        // The result comes only from the application context's session date time. iAdminData and
        // dateChar do not change it.
        Date returnDate = null;
        java.util.Date date = getRMApplicationContext().getSessionDateTime();
        // Converting to java.sql.Date keeps the full millisecond value, time of day included,
        // although its toString prints only the date.
        returnDate = new Date(date.getTime());
        return returnDate;
    }
}
