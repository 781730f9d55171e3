/*
 * Persistence profile built on the RMEnvironment singleton and bound to one RMApplicationContext,
 * which also supplies the logger and the run date.
 */
package mellano.rm3g.utils;

import mellano.acmarch.core.DefaultEnvironment;
import mellano.acmarch.exceptions.ACMException;
import mellano.acmarch.utils.DateUtils;

import java.util.Date;

public class RMPersistenceProfile extends DefaultEnvironment.DefaultPersistenceProfile
{
    private RMApplicationContext rmApplicationContext = null;
    public RMPersistenceProfile(RMApplicationContext applicationContext) throws ACMException {
        super(RMEnvironment.getInstance());
        rmApplicationContext = applicationContext;
        setApplicationContext(applicationContext);
    }
    
    /**
     * Formats the run date as day/month/four-digit year. If RunDate throws an ACMException, it is
     * logged at debug level and null is returned instead.
     */
    public String getRunDate()
	{
    	rmApplicationContext.logger().enter();
    	
		String runDateStr = null;
		
		try {
			Date runDate = RunDate.getInstance().getRunDate(rmApplicationContext);
			runDateStr = DateUtils.dateToString(runDate, "dd/MM/yyyy");
		} catch (ACMException e) {
			rmApplicationContext.logger().debug("The followinf Exception was caught, runDate is null",e);
		}
		
		rmApplicationContext.logger().exit();
		return runDateStr;
	}
}
