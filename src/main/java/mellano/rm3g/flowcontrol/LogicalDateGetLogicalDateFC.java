/*
 * Flow controller that answers a current-date request with the session date-time held by its
 * application context, wrapped in a new DateInfo.
 */
package mellano.rm3g.flowcontrol;

import mellano.acmarch.core.ApplicationContext;
import mellano.acmarch.exceptions.ACMException;
import mellano.rm3g.interfaces.datatypes.DateInfo;
import mellano.rm3g.internaldatatypes.RMSessionDataExt;

public class LogicalDateGetLogicalDateFC extends RMBasicFlowController{

	public LogicalDateGetLogicalDateFC	(ApplicationContext applicationContext) throws ACMException {
			super(applicationContext);
		}
		
		public DateInfo getCurrentDateTime(RMSessionDataExt rmSessionDataExt) throws ACMException {
			DateInfo date = new DateInfo();
			// Takes the date from the application context's session date-time, not from the system
			// clock.
			date.setDate(getApplicationContext().getSessionDateTime());
			return date;
		}
		
}
